/*
 * Stand-in for Play services' Api.AbstractClientBuilder as R8 merged it (obfuscated class,
 * picked by kind): builds an API's client. No client can connect on this host.
 */
package apiclients;

public final class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
