/*
 * Stand-in for datatransport's TransportContext builder as the decompiled event store reads rows
 * into it: P sets the backend name, d is the priority, c the extras; k() builds the context.
 */
package transport;

public final class TransportContexts {
    public final String backendName;
    public final Object priority;
    public final byte[] extras;

    private TransportContexts(String backendName, Object priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public String b;
        public byte[] c;
        public Object d;

        public Builder P(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.b = backendName;
            return this;
        }

        public TransportContexts k() {
            return new TransportContexts(b, d, c);
        }
    }
}
