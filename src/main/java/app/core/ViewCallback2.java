package app.core;

/**
 * 기본 View 처리 Callback 인터페이스
 */

public interface ViewCallback2 extends PresenterAware<PresenterView> {

}
