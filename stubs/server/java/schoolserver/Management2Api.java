// School server stand-in, area: management (marks entry, homework overview, admission, notice publishing, received feedback, SMS). The endpoints of this area are registered here.
package schoolserver;

final class Management2Api {
    private Management2Api() {
    }

    static void register(Router router, School school) {
    }
}
