package app.core;

/**
 * Presenter 공통 타입: 화면이 살아 있는 동안만 응답을 화면에 전달한다.
 */
public interface BasePresenter {
    void setViewAlive(boolean viewAlive);
}
