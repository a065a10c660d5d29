// Stand-in for com.dinuscxj.refresh.IDragDistanceConverter (com.dinuscxj:recyclerrefreshlayout, gone): turns the
// finger's drag into the distance the content moves.
package com.dinuscxj.refresh;

public interface IDragDistanceConverter {
    float convert(float scrollDistance, float refreshDistance);
}
