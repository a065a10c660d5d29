package com.quariro.izmobilereader;

/**
 *
 * Glare 정보를 갖고 있는 클래스
 *
 */
public class IZMobileReaderFieldGlareInfo {

    /**
     * Same defaults as clear(), so a new instance reports isEmpty() as true.
     */
    public IZMobileReaderFieldGlareInfo() {
        fieldName = "";
        glareScore = 0.0;
    }

    public IZMobileReaderFieldGlareInfo(String name, double score) {
        this.fieldName = name;
        this.glareScore = score;
    }

    /**
     * 필드이름과 점수를 초기화시킴.
     */
    public void clear() {
        fieldName = "";
        glareScore = 0.0;
    }


    /**
     * 필드이름이 비어 있고 점수가 0이면 참, 아니면 거짓이 리턴됨.
     * @return boolean
     */
    public boolean isEmpty() {
        // A named field with score 0.0 does not count as empty.
        return fieldName.isEmpty() && glareScore == 0.0;
    }

    /**
     * Glare를 체크할 대상 필드 명칭
     */
    public String fieldName;

    /**
     * Field Glare 점수
     * <br>값 범위 : 0.0 ~ 1.0
     */
    public double glareScore;
}
