// School server stand-in, area: common screens. The endpoints of this area are registered here.
package schoolserver;

final class CommonApi {
    private CommonApi() {
    }

    static void register(Router router, School school) {
    }
}
