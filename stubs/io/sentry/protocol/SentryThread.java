/*
 * Stand-in for Sentry's SentryThread: one thread of an event.
 */
package io.sentry.protocol;

/**
 * Plain field holder; unlike Sentry's SentryThread, it has no crashed or main flag and no JSON
 * serialization.
 */
public final class SentryThread {
    private Long id;
    private Integer priority;
    private String name;
    private String state;
    private Boolean current;
    private Boolean daemon;
    private SentryStackTrace stacktrace;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Integer getPriority() { return priority; }
    public void setPriority(Integer priority) { this.priority = priority; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public Boolean getCurrent() { return current; }
    public void setCurrent(Boolean current) { this.current = current; }
    public Boolean getDaemon() { return daemon; }
    public void setDaemon(Boolean daemon) { this.daemon = daemon; }
    public SentryStackTrace getStacktrace() { return stacktrace; }
    public void setStacktrace(SentryStackTrace stacktrace) { this.stacktrace = stacktrace; }
}
