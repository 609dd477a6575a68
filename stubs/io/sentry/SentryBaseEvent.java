/*
 * Stand-in for Sentry's SentryBaseEvent: the fields shared by events, which the decompiled event
 * deserializer fills.
 */
package io.sentry;

import io.sentry.protocol.Contexts;
import io.sentry.protocol.DebugMeta;
import io.sentry.protocol.Request;
import io.sentry.protocol.SdkVersion;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;

import java.util.List;
import java.util.Map;

public abstract class SentryBaseEvent {
    /**
     * Starts null here, unlike Sentry's SentryBaseEvent, whose no-argument constructor gives each
     * event a new random SentryId.
     */
    private SentryId eventId;
    private final Contexts contexts = new Contexts();
    private SdkVersion sdk;
    private Request request;
    private Map<String, String> tags;
    private String release;
    private String environment;
    private String platform;
    private User user;
    private String serverName;
    private String dist;
    private List<Object> breadcrumbs;
    private DebugMeta debugMeta;
    private Map<String, Object> extra;

    public SentryId getEventId() { return eventId; }
    public void setEventId(SentryId eventId) { this.eventId = eventId; }
    public Contexts getContexts() { return contexts; }
    public SdkVersion getSdk() { return sdk; }
    public void setSdk(SdkVersion sdk) { this.sdk = sdk; }
    public Request getRequest() { return request; }
    public void setRequest(Request request) { this.request = request; }
    public Map<String, String> getTags() { return tags; }
    public void setTags(Map<String, String> tags) { this.tags = tags; }
    public String getRelease() { return release; }
    public void setRelease(String release) { this.release = release; }
    public String getEnvironment() { return environment; }
    public void setEnvironment(String environment) { this.environment = environment; }
    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getDist() { return dist; }
    public void setDist(String dist) { this.dist = dist; }
    public List<Object> getBreadcrumbs() { return breadcrumbs; }
    public void setBreadcrumbs(List<Object> breadcrumbs) { this.breadcrumbs = breadcrumbs; }
    public DebugMeta getDebugMeta() { return debugMeta; }
    public void setDebugMeta(DebugMeta debugMeta) { this.debugMeta = debugMeta; }
    public Map<String, Object> getExtra() { return extra; }
    public void setExtra(Map<String, Object> extra) { this.extra = extra; }
}
