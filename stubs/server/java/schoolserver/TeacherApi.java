// School server stand-in, area: teacher & founder. The endpoints of this area are registered here.
package schoolserver;

final class TeacherApi {
    private TeacherApi() {
    }

    static void register(Router router, School school) {
    }
}
