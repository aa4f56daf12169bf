/*
 * Runs BackendApi against the BackendStub that BackendServer's MockWebServer serves, covering game
 * data and search, sign-up and login, notes, presets, marking and tracking, and purchase
 * verification. The server and its accounts last for the JVM, and it acts for whichever account
 * signed in last. So every test here that needs a user first signs up a name no other test uses,
 * since a repeated email gets 422. Failing calls go through status.
 */
package io.zaltalia.rdr2map.backend.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.zaltalia.rdr2map.backend.request.SavePresetRequestBody;
import io.zaltalia.rdr2map.backend.request.VerifyPurchaseRequestBody;
import io.zaltalia.rdr2map.model.GameData;
import io.zaltalia.rdr2map.model.Location;
import io.zaltalia.rdr2map.model.Note;
import io.zaltalia.rdr2map.model.Preset;
import io.zaltalia.rdr2map.model.User;
import java.util.List;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import retrofit2.HttpException;
import stubs.BackendServer;

public class BackendApiTest {
    // Starts the stand-in and points app.baseUrl at it before BackendApi is first loaded.
    private static final MockWebServer server = BackendServer.server;
    private final BackendApi api = BackendApiFactory.INSTANCE.getInstance();

    private User signUp(String name) {
        // The mask 64 marks only the seventh argument as defaulted, so the platform comes from
        // BackendApi's default, which the account test expects to arrive as platform=android_app.
        return (User) BackendApi.DefaultImpls.register$default(
                api, name, name + "@example.com", "secret", "secret", null, 1, null, 64, null).blockingGet();
    }

    /**
     * Fails the test if the call succeeds or throws anything but HttpException.
     */
    private static int status(ThrowingRunnable call) {
        return assertThrows(HttpException.class, call).code();
    }

    @Test
    public void gameDataAndSearch() {
        // Mask 4 leaves the third argument at its default. The expected counts are those of
        // stubs/backend/game.json.
        GameData game = (GameData) BackendApi.DefaultImpls.getGameData$default(api, 1, false, null, 4, null).blockingGet();
        assertEquals(1, game.getId());
        assertEquals(2, game.getCategories().size());
        assertEquals(4, game.getLocations().size());
        // The server keeps locations on map 1 whose title contains the query, ignoring case. Ids 1
        // and 3 are expected, in file order.
        List<Location> found = api.search("hollow", 1).blockingGet().getLocations();
        assertEquals(List.of(1, 3), found.stream().map(Location::getId).toList());
        assertEquals(404, status(() -> api.getGameData(7, false, null).blockingGet()));
    }

    @Test
    public void account() throws InterruptedException {
        User user = signUp("arthur");
        assertEquals("arthur@example.com", user.getEmail());
        RecordedRequest request;
        // takeRequest returns requests in arrival order from a server shared by the whole class,
        // so this skips ahead to the first unread register. Every signUp sends the same default
        // platform, so any of them satisfies the check.
        do {
            request = server.takeRequest();
        } while (!request.getPath().endsWith("/register"));
        assertTrue(request.getBody().readUtf8().contains("platform=android_app"));
        // Password and confirmation differ, so registration is refused with 422 and the signed-in
        // account is unchanged.
        assertEquals(422, status(() -> api.register("john", "john@example.com", "a", "b", null, 1, "android_app").blockingGet()));
        assertEquals(401, status(() -> api.login("arthur@example.com", "wrong").blockingGet()));
        assertEquals(user.getId(), api.login("arthur@example.com", "secret").blockingGet().getId());

        for (int location = 1; location <= 4; location++) {
            api.markLocation(location).blockingAwait();
        }
        // With all four locations marked, the reset is expected to unmark 1 to 3 through category
        // 1 or tag 10 and keep 4.
        api.resetAccount(1, "1", "10").blockingAwait();
        assertEquals(List.of(4), api.getUser().blockingGet().getLocations());
    }

    @Test
    public void notes() {
        signUp("sadie");
        Note note = api.createNote("Camp", null, "#668f56", 1.5, 2.5, 1).blockingGet();
        assertEquals(List.of(note), api.getUser().blockingGet().getNotes());
        Note changed = api.updateNote(note.getId(), "Old camp", "burnt", "#b23a3a", 1.5, 2.5, 1).blockingGet();
        assertEquals(new Note(note.getId(), "Old camp", "burnt", "#b23a3a", 1.5, 2.5, 1), changed);
        assertEquals(List.of(changed), api.getUser().blockingGet().getNotes());
        api.deleteNote(note.getId()).blockingAwait();
        assertEquals(List.of(), api.getUser().blockingGet().getNotes());
        // A second delete of the same id finds no note and gets 404.
        assertEquals(404, status(() -> api.deleteNote(note.getId()).blockingAwait()));
    }

    @Test
    public void presets() {
        signUp("hosea");
        Preset preset = api.savePreset(new SavePresetRequestBody("Nazar", List.of(2))).blockingGet();
        assertEquals(List.of(new Preset(preset.getId(), "Nazar", List.of(2))), api.getUser().blockingGet().getPresets());
        api.deletePreset(preset.getId()).blockingAwait();
        assertEquals(List.of(), api.getUser().blockingGet().getPresets());
        assertEquals(404, status(() -> api.deletePreset(preset.getId()).blockingAwait()));
    }

    @Test
    public void markedLocationsAndTrackedCategories() {
        signUp("charles");
        api.markLocation(1).blockingAwait();
        api.markLocation(3).blockingAwait();
        api.unmarkLocation(1).blockingAwait();
        assertEquals(List.of(3), api.getUser().blockingGet().getLocations());
        api.trackCategory(1).blockingAwait();
        api.trackCategory(2).blockingAwait();
        api.untrackCategory(1).blockingAwait();
        assertEquals(List.of(2), api.getUser().blockingGet().getCategories());
        api.markLocation(2).blockingAwait();
        // After marking 2 the list is 3, 2. Resetting category 2 is expected to leave only 2,
        // which holds only if location 3 is in category 2 and location 2 is not.
        api.resetCategory(2).blockingAwait();
        assertEquals(List.of(2), api.getUser().blockingGet().getLocations());
    }

    @Test
    public void purchasesAreUnpaid() {
        // Verification is answered 402 whatever the body, and needs no sign-in.
        assertEquals(402, status(() -> api.verifyPurchase(new VerifyPurchaseRequestBody("pro", "token")).blockingAwait()));
    }
}
