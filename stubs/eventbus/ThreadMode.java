/*
 * Stand-in for greenrobot EventBus's ThreadMode: on which thread a handler runs.
 */
package eventbus;

public enum ThreadMode {
    POSTING,
    MAIN,
    MAIN_ORDERED,
    BACKGROUND,
    ASYNC
}
