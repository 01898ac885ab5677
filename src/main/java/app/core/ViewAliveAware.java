package app.core;

/**
 * View의 생명주기 정보를 설정 함
 */
public interface ViewAliveAware {

    void setViewAlive(boolean flag);

}
