// School server stand-in, area: management (attendance, home dashboard, landing, school location). The endpoints of this area are registered here.
package schoolserver;

final class ManagementApi {
    private ManagementApi() {
    }

    static void register(Router router, School school) {
    }
}
