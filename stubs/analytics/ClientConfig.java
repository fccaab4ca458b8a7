// Stand-in for a measurement component bound to the measurement service (renamed copy's neighbour
// analytics.ClientConfig); the service is its t0_2.
package analytics;

public class ClientConfig extends ServiceComponent {
    public ClientConfig(t0_2 service) {
        super(service);
        this.service = service;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
