package app.core;

/**
 * view의 카운트관련 동작 정의
 */
public interface CategoryCountView
{
    /**
     * 카테고리 항목 설정
     * @param count     카운트수
     */
    void setCategoryCount(int count);
}
