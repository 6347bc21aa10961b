// Part of the backend stand-in (see BackendStandIn): the routes of one area of the app. The core loads
// every class of package backend that implements this (one instance per server), so an area adds its
// routes in its own file.
package backend;

import java.util.Map;

public interface Area {
    /** Puts this area's routes into the table, keyed by their path relative to ApiUrl.request_header. */
    void addRoutes(Map<String, Route> table, Store store);
}
