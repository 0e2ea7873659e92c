/*
 * Checks JsMapper's date converters for Joda and java.time types, covering writing, reading back,
 * text in other forms and empty text read as null. It then stores parsed server appointments per
 * owner through AppointmentsDao, and converts and Java-serializes a parsed history entry. read
 * turns raw text into a JSON string before parsing, and write serializes through the same mapper.
 */
package com.dortavio.lifeguard.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dortavio.lifeguard.db.dao.AppointmentsDao;
import com.dortavio.lifeguard.db.model.Appointment;
import com.dortavio.lifeguard.webapi.response.general.AppointmentJson;
import com.dortavio.lifeguard.webapi.response.model.HistoryJson;
import com.dortavio.lifeguard.webapi.service.JsMapper;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;

/** The server's date texts through the app's JsMapper converters, a server appointment kept by its DAO, a server history entry kept whole. */
@RunWith(RobolectricTestRunner.class)
public class ServerDatesTest {

    private static final JsMapper JSON = JsMapper.INSTANCE;

    /**
     * Wraps the text in double quotes so the date converters receive a JSON string token; nothing
     * is escaped, so the text must not itself contain quotes.
     */
    private static <T> T read(String text, Class<T> type) throws Exception {
        return JSON.readValue("\"" + text + "\"", type);
    }

    private static String write(Object value) throws Exception {
        return JSON.writeValueAsString(value);
    }

    @Test
    public void jodaDatesRoundTripAndEmptyTextReadsAsNull() throws Exception {
        DateTime time = new DateTime(2024, 3, 5, 10, 20, 30, DateTimeZone.forOffsetHours(2));
        // A DateTime is written with its own offset rather than shifted to UTC.
        assertEquals("\"2024-03-05T10:20:30+02:00\"", write(time));
        assertTrue(time.isEqual(JSON.readValue(write(time), DateTime.class)));
        // 10:20:30 at +02:00 is 08:20:30Z, and isEqual compares instants, so the differing zone
        // does not matter.
        assertTrue(time.isEqual(read("2024-03-05T08:20:30.000Z", DateTime.class)));

        assertEquals("\"2024-03-05\"", write(new LocalDate(2024, 3, 5)));
        assertEquals(new LocalDate(2024, 3, 5), read("2024-03-05", LocalDate.class));
        // Reading a LocalDate drops a time part at midnight.
        assertEquals(new LocalDate(2024, 3, 5), read("2024-03-05T00:00:00", LocalDate.class));

        LocalDateTime local = new LocalDateTime(2024, 3, 5, 10, 20, 30);
        assertEquals(local, JSON.readValue(write(local), LocalDateTime.class));

        // Empty text gives null for all four date types instead of a parse error.
        assertNull(read("", DateTime.class));
        assertNull(read("", LocalDate.class));
        assertNull(read("", LocalDateTime.class));
        assertNull(read("", OffsetDateTime.class));
    }

    @Test
    public void javaTimeDatesFollowTheirRules() throws Exception {
        // Text without an offset is read as UTC; an offset written is read back.
        assertEquals(OffsetDateTime.of(2024, 3, 5, 10, 20, 30, 0, ZoneOffset.UTC),
                read("2024-03-05T10:20:30", OffsetDateTime.class));
        OffsetDateTime time = OffsetDateTime.of(2024, 3, 5, 10, 20, 30, 0, ZoneOffset.ofHours(-5));
        // The offset is written without a colon (-0500), unlike Joda's +02:00.
        assertEquals("\"2024-03-05T10:20:30-0500\"", write(time));
        assertEquals(time, JSON.readValue(write(time), OffsetDateTime.class));

        // A java.time date (a birth date) goes out as midnight and comes back as the same date.
        java.time.LocalDate birth = java.time.LocalDate.of(1990, 5, 12);
        assertEquals("\"1990-05-12T00:00:00\"", write(birth));
        assertEquals(birth, JSON.readValue(write(birth), java.time.LocalDate.class));
    }

    @Test
    public void serverAppointmentsAreKeptPerOwnerAndDeleted() throws Exception {
        String json = "[{\"Id\":\"a-1\",\"Title\":\"Checkup\",\"AppointmentTime\":\"2024-03-05T10:20:30+02:00\","
                + "\"EndTime\":\"2024-03-05T11:00:00Z\",\"UserId\":41,\"Users\":[{\"Id\":42,\"FullName\":\"Bob\"}],"
                + "\"Attendees\":[{\"UserId\":43,\"UserName\":\"Cy\"}],\"IsRead\":false},"
                + "{\"Id\":\"a-2\",\"Title\":\"Lab\",\"AppointmentTime\":\"2024-03-06T09:00:00+02:00\",\"UserId\":41}]";
        List<AppointmentJson> fromServer = Arrays.asList(JSON.readValue(json, AppointmentJson[].class));
        // Owner 41 gets both appointments; the second one is also stored for owner 50 through
        // toEntity(50).
        AppointmentsDao.persist(Arrays.asList(fromServer.get(0).toEntity(41), fromServer.get(1).toEntity(41)), 41L);
        AppointmentsDao.persist(Arrays.asList(fromServer.get(1).toEntity(50)), 50L);

        Appointment a = AppointmentsDao.findById("a-1");
        assertEquals("Checkup", a.getTitle());
        // 10:20:30 at +02:00 is stored as the instant 08:20:30 UTC.
        assertTrue(new DateTime(2024, 3, 5, 8, 20, 30, DateTimeZone.UTC).isEqual(a.getTimeStart()));
        assertTrue(new DateTime(2024, 3, 5, 11, 0, 0, DateTimeZone.UTC).isEqual(a.getTimeEnd()));
        assertEquals("Bob", a.getUsers().get(0).getFullName());
        // The patient id comes from the first entry of Users (42), not from UserId (41).
        assertEquals(Long.valueOf(42), a.getPatientId());
        assertEquals("Cy", a.getCocAttendees().get(0).getUserName());
        assertEquals(2, AppointmentsDao.findByUserId(41L).size());

        // A new list for an owner replaces that owner's appointments only.
        AppointmentsDao.persist(Arrays.asList(fromServer.get(0).toEntity(41)), 41L);
        // Owner 41 drops to one appointment while owner 50 keeps its copy of a-2.
        assertEquals(1, AppointmentsDao.findByUserId(41L).size());
        assertEquals(1, AppointmentsDao.findByUserId(50L).size());

        AppointmentsDao.delete("a-1");
        assertNull(AppointmentsDao.findById("a-1"));
    }

    @Test
    public void serverHistoryEntryIsKeptWhole() throws Exception {
        HistoryJson entry = JSON.readValue("{\"ItemId\":5,\"MeasurementId\":6,\"ProceduresTasks\":[{\"Id\":3,\"Name\":\"Walk\"}],"
                + "\"CtcaeSymptomData\":{\"CtcaeSymptomQuestions\":[{\"Id\":8,\"Scale\":{\"Id\":9,\"Items\":[{\"Id\":1}]},"
                + "\"RuleSettings\":[{\"RuleValue\":2}]}]},\"RegimenDoses\":[{\"Id\":4,\"DoseName\":\"Morning\"}]}", HistoryJson.class);
        assertEquals("Walk", entry.toEntity(null, 41L).getProceduresTasksList().get(0).getName());
        // writeObject throws if any nested object in the entry is not Serializable, so finishing
        // without an exception is the check.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(entry);
    }
}
