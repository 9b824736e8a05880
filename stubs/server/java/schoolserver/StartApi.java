// School server stand-in, area: core start & login. The endpoints of this area are registered here.
package schoolserver;

final class StartApi {
    private StartApi() {
    }

    static void register(Router router, School school) {
    }
}
