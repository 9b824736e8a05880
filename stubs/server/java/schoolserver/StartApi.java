// School server stand-in, area: core start & login. The endpoints of this area are registered here.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class StartApi {
    private static final int ORGANIZATIONS_PER_PAGE = 10;

    private StartApi() {
    }

    static void register(Router router, School school) {
        router.on("api/v1/login", StartApi::login);
        router.on("api/v1/logoutapp", c -> {
            Caller me = c.userOrNull();
            if (me != null) {
                c.school().remove("devicetokens", "userid", me.userid(), "devicetoken", c.field("devicetoken"));
                c.school().closeSession(c.token());
            }
            c.message("Logged out successfully.");
            return null;
        });
        router.on("api/v1/checkupdate", c -> loginPayload(c.school(), c.user()));
        router.on("api/v1/checkupdatetoken", c -> {
            c.user();
            School s = c.school();
            JsonObject out = new JsonObject();
            // the location token is the second part (the app reads split("-")[1])
            out.addProperty("appkey", s.version("notice") + "-" + s.version("map") + "-" + s.version("quotation"));
            return out;
        });
        router.on("api/v1/mapdisplay", c -> {
            c.user();
            return location(c.school());
        });
        router.on("api/v1/checkappversion", c -> {
            JsonObject app = c.school().obj("app");
            JsonObject out = new JsonObject();
            out.addProperty("versioncode", School.str(app, "versioncode"));
            out.addProperty("versionname", School.str(app, "versionname"));
            out.addProperty("downloadurl", School.str(app, "downloadurl"));
            return out;
        });
        router.on("api/v1/updatedevicetoken", c -> {
            keepDeviceToken(c.school(), c.user().userid(), c.field("devicetoken"));
            return null;
        });
        router.on("api/v1/childlist", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject student : c.user().children()) {
                out.add(child(c.school(), student));
            }
            return out;
        });
        router.on("api/v1/organizationlist", StartApi::organizations);
        router.on("api/v1/registerorganization", c -> {
            String[] names = {"organizationname", "address", "principalname", "mobilenumber"};
            JsonObject row = new JsonObject();
            row.addProperty("id", c.school().nextId("organizationrequests", "id"));
            for (String name : names) {
                if (c.field(name).trim().isEmpty()) {
                    throw new Refused("Please fill in all the fields.");
                }
                row.addProperty(name, c.field(name).trim());
            }
            c.school().add("organizationrequests", row);
            c.message("Your request has been received. We will contact you soon.");
            return null;
        });
        router.on("api/v1/changepassword", c -> {
            JsonObject record = c.user().record();
            if (!c.field("oldpassword").equals(School.str(record, "password"))) {
                throw new Refused("Your current password is incorrect.");
            }
            if (c.field("newpassword").length() < 6) {
                throw new Refused("Your password must be at least 6 characters long!");
            }
            record.addProperty("password", c.field("newpassword"));
            c.message("Your password has been changed.");
            return null;
        });
    }

    /**
     * Checks the mobile number and password against staff, guardians and students (with an own
     * login), opens a session and answers the login payload, whose profile carries the api token.
     */
    private static JsonElement login(Call c) throws Refused {
        School s = c.school();
        String mobile = c.field("mobilenumber").trim();
        String password = c.field("password");
        if (mobile.isEmpty() || password.isEmpty()) {
            throw new Refused("Please enter your mobile number and password.");
        }
        String[][] kinds = {{"staff", "staff", "staffid"}, {"guardians", "guardian", "guardianid"}, {"students", "student", "studentid"}};
        for (String[] kind : kinds) {
            for (JsonObject person : s.filter(kind[0], "mobilenumber", mobile)) {
                if (password.equals(School.str(person, "password"))) {
                    String token = s.openSession(kind[1], School.str(person, kind[2]), roles(person, kind[1]).get(0));
                    keepDeviceToken(s, School.str(person, "userid"), c.field("devicetoken"));
                    c.message("Login successful.");
                    return loginPayload(s, new Caller(s, s.session(token)));
                }
            }
        }
        throw new Refused("Wrong mobile number or password");
    }

    /** Role codes of a person: staff as recorded ("r" when none), "p" for a guardian, "c" for a student. */
    private static List<String> roles(JsonObject person, String kind) {
        List<String> out = new ArrayList<>();
        if (kind.equals("staff")) {
            JsonElement roles = person.get("roles");
            if (roles != null && roles.isJsonArray()) {
                for (JsonElement r : roles.getAsJsonArray()) {
                    out.add(r.getAsString());
                }
            }
            if (out.isEmpty()) {
                out.add("r");
            }
        } else {
            out.add(kind.equals("guardian") ? "p" : "c");
        }
        return out;
    }

    private static String roleName(String role) {
        switch (role) {
            case "s":
                return "Management";
            case "t":
                return "Teacher";
            case "p":
                return "Parent";
            case "c":
                return "Student";
            default:
                return "Staff";
        }
    }

    /** The login / checkupdate payload (login.objects.LoginObject) of a signed-in caller. */
    static JsonObject loginPayload(School s, Caller me) {
        JsonObject rec = me.record();
        boolean student = me.kind().equals("student");
        JsonObject profile = new JsonObject();
        profile.addProperty("userid", School.str(rec, "userid"));
        profile.addProperty("firstname", School.str(rec, "firstname"));
        profile.addProperty("middlename", School.str(rec, "middlename"));
        profile.addProperty("lastname", School.str(rec, "lastname"));
        profile.addProperty("mobilenumber", School.str(rec, "mobilenumber"));
        profile.addProperty("profilephoto", School.str(rec, student ? "photo" : "profilephoto"));
        profile.addProperty("localaddress", School.str(rec, student ? "pfulladdress" : "localaddress"));
        profile.addProperty("bloodgroup", School.str(rec, "bloodgroup"));
        profile.addProperty("apiToken", me.token());
        profile.addProperty("batchid", School.str(s.obj("batch"), "batchid"));
        profile.addProperty("gender", School.str(rec, "gender"));
        profile.addProperty("email", School.str(rec, "email"));
        profile.addProperty("dobad", School.str(rec, "dobad"));
        profile.addProperty("dobbs", School.str(rec, "dobbs"));
        profile.addProperty("staffid", me.kind().equals("staff") ? me.id() : "");

        JsonArray roles = new JsonArray();
        for (String role : roles(rec, me.kind())) {
            JsonObject r = new JsonObject();
            r.addProperty("role", role);
            r.addProperty("rolename", roleName(role));
            roles.add(r);
        }
        JsonArray children = new JsonArray();
        for (JsonObject child : me.children()) {
            children.add(child(s, child));
        }
        JsonObject settings = s.obj("settings");
        JsonObject exam = s.find("examtypes", "examtypeid", School.str(settings, "defaultexamtypeid"));
        JsonObject defaultExam = new JsonObject();
        defaultExam.addProperty("examtypeid", School.str(exam, "examtypeid"));
        defaultExam.addProperty("examtypename", School.str(exam, "examtypename"));
        JsonObject setting = new JsonObject();
        setting.add("attendance", me.kind().equals("staff") ? classTeacher(s, me.id()) : JsonNull.INSTANCE);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("notice", s.version("notice"));
        tokens.addProperty("quotation", s.version("quotation"));
        JsonObject map = location(s);
        map.addProperty("maptoken", s.version("map"));

        JsonObject out = new JsonObject();
        out.add("profile", profile);
        out.add("roles", roles);
        out.add("childlist", children);
        out.add("default", defaultExam);
        out.add("setting", setting);
        out.add("token", tokens);
        out.addProperty("feeacessparent", School.str(settings, "feeacessparent"));
        out.addProperty("feeacessmanagement", School.str(settings, "feeacessmanagement"));
        out.add("gmapdetail", map);
        return out;
    }

    /** The class a staff member is class teacher of (login.objects.AttendanceObject), or null. */
    private static JsonElement classTeacher(School s, String staffid) {
        JsonObject ct = s.find("classteachers", "staffid", staffid);
        if (ct == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject cls = s.find("classes", "classid", School.str(ct, "classid"));
        JsonObject out = new JsonObject();
        out.addProperty("isclassteacher", "y");
        out.addProperty("classid", School.str(ct, "classid"));
        out.addProperty("sectionid", School.str(ct, "sectionid"));
        out.addProperty("batchid", School.str(s.obj("batch"), "batchid"));
        out.addProperty("teachingmasterid", School.str(ct, "teachingmasterid"));
        out.addProperty("classname", School.str(cls, "classname"));
        out.addProperty("sectionname", sectionName(cls, School.str(ct, "sectionid")));
        return out;
    }

    /** One child (login.objects.ChildList) of a guardian or a student himself. */
    static JsonObject child(School s, JsonObject student) {
        JsonObject cls = s.find("classes", "classid", School.str(student, "classid"));
        JsonObject out = new JsonObject();
        out.addProperty("studentid", School.str(student, "studentid"));
        out.addProperty("studentname", School.fullName(student));
        out.addProperty("gender", School.str(student, "gender"));
        out.addProperty("bloodgroup", School.str(student, "bloodgroup"));
        out.addProperty("dobbs", School.str(student, "dobbs"));
        out.addProperty("dobad", School.str(student, "dobad"));
        out.addProperty("email", School.str(student, "email"));
        out.addProperty("mobilenumber", School.str(student, "mobilenumber"));
        out.addProperty("photo", School.str(student, "photo"));
        out.addProperty("pfulladdress", School.str(student, "pfulladdress"));
        out.addProperty("schoolname", School.str(s.obj("organization"), "organizationname"));
        out.addProperty("classname", School.str(cls, "classname"));
        out.addProperty("sectionname", sectionName(cls, School.str(student, "sectionid")));
        out.addProperty("classid", School.str(student, "classid"));
        out.addProperty("sectionid", School.str(student, "sectionid"));
        out.addProperty("batchid", School.str(student, "batchid"));
        out.addProperty("rolenumber", School.str(student, "rolenumber"));
        return out;
    }

    private static String sectionName(JsonObject cls, String sectionid) {
        if (cls != null && cls.has("sections") && cls.get("sections").isJsonArray()) {
            List<JsonObject> found = School.filter(cls.getAsJsonArray("sections"), "sectionid", sectionid);
            return found.isEmpty() ? "" : School.str(found.get(0), "sectionname");
        }
        return "";
    }

    /** The school's location {latitude, longitude, radius} (what mapsave stored). */
    private static JsonObject location(School s) {
        JsonObject loc = s.obj("organization").getAsJsonObject("location");
        JsonObject out = new JsonObject();
        out.addProperty("latitude", School.str(loc, "latitude"));
        out.addProperty("longitude", School.str(loc, "longitude"));
        out.addProperty("radius", School.str(loc, "radius"));
        return out;
    }

    /** A device token belongs to the user who signed in on that device last. */
    private static void keepDeviceToken(School s, String userid, String token) {
        if (token.isEmpty()) {
            return;
        }
        s.remove("devicetokens", "devicetoken", token);
        JsonObject row = new JsonObject();
        row.addProperty("userid", userid);
        row.addProperty("devicetoken", token);
        s.add("devicetokens", row);
    }

    /**
     * The school directory (this server knows one school), filtered by searchkey (name or address
     * parts), ORGANIZATIONS_PER_PAGE a page; page "" is the first, nextpage "" means the last.
     */
    private static JsonElement organizations(Call c) {
        JsonObject org = c.school().obj("organization");
        String key = c.field("searchkey").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        String text = (School.str(org, "organizationname") + " " + School.str(org, "address") + " "
                + School.str(org, "municipalityname") + " " + School.str(org, "districtname")).toLowerCase(Locale.ROOT);
        if (text.contains(key)) {
            JsonObject row = new JsonObject();
            row.addProperty("organizationid", School.str(org, "organizationid"));
            row.addProperty("organizationname", School.str(org, "organizationname"));
            row.addProperty("logo", School.str(org, "logo"));
            row.addProperty("address", School.str(org, "address"));
            row.addProperty("municipalityname", School.str(org, "municipalityname"));
            row.addProperty("districtname", School.str(org, "districtname"));
            found.add(row);
        }
        int start;
        try {
            start = c.field("page").isEmpty() ? 0 : Integer.parseInt(c.field("page"));
        } catch (NumberFormatException e) {
            start = 0;
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < found.size() && i < start + ORGANIZATIONS_PER_PAGE; i++) {
            page.add(found.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("organizations", page);
        out.addProperty("nextpage", start + ORGANIZATIONS_PER_PAGE < found.size() ? String.valueOf(start + ORGANIZATIONS_PER_PAGE) : "");
        return out;
    }
}
