// School server stand-in, area: parent & student. The endpoints of this area are registered here.
package schoolserver;

final class ParentApi {
    private ParentApi() {
    }

    static void register(Router router, School school) {
    }
}
