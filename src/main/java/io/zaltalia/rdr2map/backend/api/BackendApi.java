package io.zaltalia.rdr2map.backend.api;

import io.zaltalia.rdr2map.backend.request.SavePresetRequestBody;
import io.zaltalia.rdr2map.backend.request.VerifyPurchaseRequestBody;
import io.zaltalia.rdr2map.model.GameData;
import io.zaltalia.rdr2map.model.Note;
import io.zaltalia.rdr2map.model.Preset;
import io.zaltalia.rdr2map.model.SearchResult;
import io.zaltalia.rdr2map.model.TagFilters;
import io.zaltalia.rdr2map.model.User;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Metadata;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata(d1 = "\0l\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0006\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\0 82\u00020\u0001:\u00018J.\u0010\n\u001a\b\u0012\u0004\u0012\u00020\t0\b2\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u0005\u001a\u00020\u00042\n\b\u0003\u0010\u0007\u001a\u0004\u0018\u00010\u0006H'J\"\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\r0\b2\b\b\u0001\u0010\u000b\u001a\u00020\u00062\b\b\u0001\u0010\f\u001a\u00020\u0002H'J\"\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00110\b2\b\b\u0001\u0010\u000f\u001a\u00020\u00062\b\b\u0001\u0010\u0010\u001a\u00020\u0006H'JT\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00110\b2\b\b\u0001\u0010\u0013\u001a\u00020\u00062\b\b\u0001\u0010\u000f\u001a\u00020\u00062\b\b\u0001\u0010\u0010\u001a\u00020\u00062\b\b\u0001\u0010\u0014\u001a\u00020\u00062\b\b\u0001\u0010\u0007\u001a\u00020\u00062\b\b\u0001\u0010\u0015\u001a\u00020\u00022\b\b\u0003\u0010\u0016\u001a\u00020\u0006H'J\u000e\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00110\bH'J\u0012\u0010\u001b\u001a\u00020\u001a2\b\b\u0001\u0010\u0019\u001a\u00020\u0002H'J\u0012\u0010\u001c\u001a\u00020\u001a2\b\b\u0001\u0010\u0019\u001a\u00020\u0002H'J\u0012\u0010\u001e\u001a\u00020\u001a2\b\b\u0001\u0010\u001d\u001a\u00020\u0002H'J\u0012\u0010\u001f\u001a\u00020\u001a2\b\b\u0001\u0010\u001d\u001a\u00020\u0002H'J\u0012\u0010 \u001a\u00020\u001a2\b\b\u0001\u0010\u001d\u001a\u00020\u0002H'JL\u0010(\u001a\b\u0012\u0004\u0012\u00020'0\b2\b\b\u0001\u0010!\u001a\u00020\u00062\b\b\u0001\u0010\"\u001a\u00020\u00062\n\b\u0001\u0010#\u001a\u0004\u0018\u00010\u00062\b\b\u0001\u0010%\u001a\u00020$2\b\b\u0001\u0010&\u001a\u00020$2\b\b\u0001\u0010\f\u001a\u00020\u0002H'JV\u0010*\u001a\b\u0012\u0004\u0012\u00020'0\b2\b\b\u0001\u0010)\u001a\u00020\u00062\b\b\u0001\u0010!\u001a\u00020\u00062\b\b\u0001\u0010\"\u001a\u00020\u00062\n\b\u0001\u0010#\u001a\u0004\u0018\u00010\u00062\b\b\u0001\u0010%\u001a\u00020$2\b\b\u0001\u0010&\u001a\u00020$2\b\b\u0001\u0010\f\u001a\u00020\u0002H'J\u0012\u0010+\u001a\u00020\u001a2\b\b\u0001\u0010)\u001a\u00020\u0006H'J\u0018\u0010/\u001a\b\u0012\u0004\u0012\u00020.0\b2\b\b\u0001\u0010-\u001a\u00020,H'J\u0012\u00101\u001a\u00020\u001a2\b\b\u0001\u00100\u001a\u00020\u0002H'J\u0012\u00103\u001a\u00020\u001a2\b\b\u0001\u0010-\u001a\u000202H'J*\u00106\u001a\u00020\u001a2\b\b\u0001\u0010\u0003\u001a\u00020\u00022\n\b\u0001\u00104\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u00105\u001a\u0004\u0018\u00010\u0006H'J\u000e\u00108\u001a\b\u0012\u0004\u0012\u0002070\bH'\u00a8\u00069", d2 = {"Lio/zaltalia/rdr2map/backend/api/a;", "", "", "gameId", "", "isMapbox", "", "recaptchaToken", "Lpc/i0;", "Lio/zaltalia/rdr2map/model/GameData;", "h", "query", "mapId", "Lio/zaltalia/rdr2map/model/SearchResult;", "p", "email", "password", "Lio/zaltalia/rdr2map/model/User;", "f", "username", "passwordConfirmation", "referringGameId", "platform", "g", "o", "locationId", "Lpc/a;", "l", "b", "categoryId", "i", "r", "n", "title", "description", "color", "", "latitude", "longitude", "Lio/zaltalia/rdr2map/model/Note;", "q", "noteId", "d", "e", "Lio/zaltalia/rdr2map/backend/request/SavePresetRequestBody;", "body", "Lio/zaltalia/rdr2map/model/Preset;", "k", "presetId", "c", "Lio/zaltalia/rdr2map/backend/request/VerifyPurchaseRequestBody;", "j", "categoryIds", "tagIds", "m", "Lio/zaltalia/rdr2map/model/TagFilters;", "a", "app_lostArkRelease"}, k = 1, mv = {1, 8, 0})
public interface BackendApi {
    public static final Companion COMPANION = Companion.INSTANCE;

    @GET("/api/v1/games/{gameId}/full?expand=false")
    Single<GameData> getGameData(@Path("gameId") int gameId, @Query("mapbox") boolean isMapbox, @Header("X-Recaptcha-Token") String recaptchaToken);

    @DELETE("/api/v1/user/categories/{id}")
    Completable untrackCategory(@Path("id") int categoryId);

    @FormUrlEncoded
    @PUT("/api/v1/user/notes/{id}")
    Single<Note> updateNote(@Path("id") String noteId, @Field("title") String title, @Field("description") String description, @Field("color") String color, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("map_id") int mapId);

    @GET("/api/v1/nazar-cycles")
    Single<TagFilters> getNazarCycles();

    @DELETE("/api/v1/user/notes/{id}")
    Completable deleteNote(@Path("id") String noteId);

    @DELETE("/api/v1/user/presets/{id}")
    Completable deletePreset(@Path("id") int presetId);

    @PUT("/api/v1/user/locations/{id}")
    Completable markLocation(@Path("id") int locationId);

    @DELETE("/api/v1/user/locations/{id}")
    Completable unmarkLocation(@Path("id") int locationId);

    @GET("/api/v1/user/full")
    Single<User> getUser();

    @POST("/api/v1/user/categories/{id}/reset")
    Completable resetCategory(@Path("id") int categoryId);

    @GET("/api/v1/search")
    Single<SearchResult> search(@Query("query") String query, @Query("map_id") int mapId);

    @POST("/api/v1/user/presets")
    Single<Preset> savePreset(@Body SavePresetRequestBody body);

    @FormUrlEncoded
    @POST("/api/v1/login")
    Single<User> login(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("/api/v1/register")
    Single<User> register(@Field("username") String username, @Field("email") String email, @Field("password") String password, @Field("password_confirmation") String passwordConfirmation, @Field("recaptcha") String recaptchaToken, @Field("referring_game_id") int referringGameId, @Field("platform") String platform);

    @FormUrlEncoded
    @POST("/api/v1/user/categories")
    Completable trackCategory(@Field("category") int categoryId);

    @FormUrlEncoded
    @POST("/api/v1/account/reset")
    Completable resetAccount(@Field("game_id") int gameId, @Field("category_ids") String categoryIds, @Field("tag_ids") String tagIds);

    @FormUrlEncoded
    @POST("/api/v1/user/notes")
    Single<Note> createNote(@Field("title") String title, @Field("description") String description, @Field("color") String color, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("map_id") int mapId);

    @POST("/api/v1/verify-purchase/google-play")
    Completable verifyPurchase(@Body VerifyPurchaseRequestBody body);

    @Metadata(d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\b\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\b\u0010\tR\u0017\u0010\u0007\u001a\u00020\u00028\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\n", d2 = {"Lio/zaltalia/rdr2map/backend/api/a$a;", "", "", "b", "Ljava/lang/String;", "a", "()Ljava/lang/String;", "BASE_URL", "<init>", "()V", "app_lostArkRelease"}, k = 1, mv = {1, 8, 0})
    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final String BASE_URL = config.AppConfig.Companion.getInstance().getBaseUrl();

        private Companion() {
        }

        public final String getBaseUrl() {
            return BASE_URL;
        }
    }

    // Applies the declared default argument values for calls that leave them out.
    @Metadata(k = 3, mv = {1, 8, 0}, xi = 48)
    public static final class DefaultImpls {
        public static Single getGameData$default(BackendApi api, int gameId, boolean isMapbox, String recaptchaToken, int defaultMask, Object handler) {
            if (handler == null) {
                if ((defaultMask & 4) != 0) {
                    recaptchaToken = null;
                }
                return api.getGameData(gameId, isMapbox, recaptchaToken);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGameData");
        }

        public static Single register$default(BackendApi api, String username, String email, String password, String passwordConfirmation, String recaptchaToken, int referringGameId, String platform, int defaultMask, Object handler) {
            if (handler == null) {
                return api.register(username, email, password, passwordConfirmation, recaptchaToken, referringGameId, (defaultMask & 64) != 0 ? "android_app" : platform);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: register");
        }
    }
}
