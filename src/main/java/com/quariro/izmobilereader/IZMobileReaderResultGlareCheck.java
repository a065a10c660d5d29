package com.quariro.izmobilereader;

/**
 *
 * Glare 결과 정보 클래스
 *
 */
public class IZMobileReaderResultGlareCheck {

    /**
     * Fixed capacity of fieldResults. addField refuses new names once fieldCount reaches it.
     */
    public static final int MAX_FIELD_COUNT = 10;


    public IZMobileReaderResultGlareCheck() {
        reset();
    }


    /**
     * 각 필드의 글레어 정보를 담고 있는 배열
     * @see IZMobileReaderFieldGlareInfo
     */
    public IZMobileReaderFieldGlareInfo[] fieldResults;

    /**
     * 글레어 처리된 필드의 건수
     */
    public int fieldCount;

    /**
     * Glare가 있는 경우 True, 없는 경우 False
     */
    public boolean hasGlare;

    /**
     * glare가 처리된 필드 중 가장 높은 점수
     * <br>값 범위 : 0.0 ~ 1.0
     */
    public double maxGlareScore;


    /**
     * 개별 필드의 Glare 점수 추가하는 함수
     *
     * @param fieldName 필드 이름
     * @param glareScore 글레어 점수
     * @return boolean
     */
    public boolean addField(String fieldName, double glareScore) {
        // Rejects null names and scores outside 0.0 to 1.0 inclusive, leaving the state unchanged.
        if (fieldName == null || glareScore < 0.0 || Math.abs(glareScore) > 1.0) {
            return false;
        }

        // A name already present has its score overwritten instead of being added twice, so names
        // stay unique and fieldCount does not grow.
        for (int i = 0; i < fieldCount; i++) {
            if (fieldResults[i].fieldName.equals(fieldName)) {
                fieldResults[i].glareScore = glareScore;
                updateMaxScore();
                return true;
            }
        }

        // A new name is refused once the list is full, leaving the state unchanged.
        if (fieldCount >= MAX_FIELD_COUNT) {
            return false;
        }

        fieldResults[fieldCount] = new IZMobileReaderFieldGlareInfo(fieldName, glareScore);
        fieldCount++;
        updateMaxScore();

        return true;
    }


    /**
     * 개별 필드의 글레어 점수 평균을 구하는 함수
     * <br>값 범위 : 0.0 ~ 1.0
     * @return double
     */
    public double getAverageGlareScore() {
        if (fieldCount == 0)
            return 0.0;

        double sum = 0.0;
        for (int i = 0; i < fieldCount; i++) {
            sum += fieldResults[i].glareScore;
        }

        // Example: scores 0.2 and 0.6 give 0.8 / 2 = 0.4.
        return sum / fieldCount;
    }


    /**
     * 특정 필드의 Glare 점수를 가져오는 함수
     *
     * @param fieldName 필드 이름
     *
     * @return 해당 필드의 글레어 점수를 리턴함 (0 ~ 1.0 사이)
     */
    public double getFieldGlareScore(String fieldName) {
        if (fieldName == null)
            return 0.0;

        for (int i = 0; i < fieldCount; i++) {
            if (fieldResults[i].fieldName.equals(fieldName)) {
                return fieldResults[i].glareScore;
            }
        }

        // An unknown name gives 0.0, the same as a field recorded with score 0.0.
        return 0.0;
    }


    /**
     * 특정 threshold를 넘는 글레어가 있는 필드의 건수를 구함.
     *
     * @param threshold 기준 점수
     *
     * @return 해당 기준 점수를 넘는 필드의 건수
     */
    public int getHighGlareFieldCount(double threshold) {
        int count = 0;

        for (int i = 0; i < fieldCount; i++) {
            // Strictly greater: a score equal to the threshold is not counted.
            if (fieldResults[i].glareScore > threshold) {
                count++; // 점수 초과 필드 1 증가
            }
        }

        return count;
    }


    /**
     * Glare점수를 백분율로 계산함.
     * @return 백분율 글레어 점수
     */
    public double getMaxGlarePercent() {
        // Example: 0.35 becomes 35.0.
        return maxGlareScore * 100.0;
    }


    /**
     * 해당 필드의 glare 정보를 삭제하는 함수
     *
     * @param fieldName 필드이름
     *
     * @return boolean
     */
    public boolean removeField(String fieldName) {
        if (fieldName == null) {
            return false;
        }

        for (int i = 0; i < fieldCount; i++) {
            if (fieldResults[i].fieldName.equals(fieldName)) {
                // Shifts later entries down one place, so the first fieldCount slots stay filled
                // and in insertion order.
                for (int j = i; j < fieldCount - 1; j++) {
                    fieldResults[j] = fieldResults[j + 1];
                }
                fieldCount--;

                // The vacated last slot gets a fresh empty entry. Otherwise it would still
                // reference the entry just shifted down.
                fieldResults[fieldCount] = new IZMobileReaderFieldGlareInfo();
                updateMaxScore();
                return true;
            }
        }

        return false;
    }


    /**
     * 글레어 체크 결과 저장하고 있는 변수들을 초기화 시킴
     */
    public void reset() {
        hasGlare = false;
        maxGlareScore = 0.0;
        fieldCount = 0;

        // 배열 초기화
        fieldResults = new IZMobileReaderFieldGlareInfo[MAX_FIELD_COUNT];
        // Every slot is filled, so no entry in fieldResults is ever null.
        for (int i = 0; i < MAX_FIELD_COUNT; i++) {
            fieldResults[i] = new IZMobileReaderFieldGlareInfo();
        }
    }


    /**
     * 글레어 결과의 최대 점수를 계산하고, 글레어 존재 여부를 결정
     */
    private void updateMaxScore() {
        // Recomputed from scratch because removing a field or lowering a score can lower the
        // maximum.
        maxGlareScore = 0.0;
        hasGlare = false;

        for (int i = 0; i < fieldCount; i++) {
            final double currentScore = fieldResults[i].glareScore;

            // 최대 점수 갱신
            if (currentScore > maxGlareScore) {
                maxGlareScore = currentScore;
            }

            // 글레어 존재 여부 확인 (0보다 큰 경우)
            if (currentScore > 0.0) {
                hasGlare = true;
            }
        }
    }
}
