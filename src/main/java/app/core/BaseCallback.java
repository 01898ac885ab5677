package app.core;

/**
 * 네트워크 콜백 추상 클래스
 */
public abstract class BaseCallback implements NetworkCallback {
}
