// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates per app
// (one getter per instance binding adapter): the app declares no instance adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
