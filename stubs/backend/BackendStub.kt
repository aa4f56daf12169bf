// Stand-in for the map backend that BackendApi talks to: an okhttp MockWebServer dispatcher that
// serves BackendApi's endpoints from memory, with the game data of game.json beside it.
package stubs

import io.zaltalia.rdr2map.backend.request.SavePresetRequestBody
import io.zaltalia.rdr2map.model.GameData
import io.zaltalia.rdr2map.model.Location
import io.zaltalia.rdr2map.model.Note
import io.zaltalia.rdr2map.model.Preset
import io.zaltalia.rdr2map.model.SearchResult
import io.zaltalia.rdr2map.model.TagFilters
import io.zaltalia.rdr2map.model.User
import io.zaltalia.rdr2map.utils.MoshiProvider
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset

class BackendStub : Dispatcher() {
    private class Account(val password: String, var user: User)

    private companion object {
        /** A path's id segment: a number, or a note's id. */
        val ID = Regex("/(\\d+|note-\\d+)(?=/|$)")
    }

    private val moshi = MoshiProvider.createMoshi()
    private val game = moshi.adapter(GameData::class.java).fromJson(File("stubs/backend/game.json").readText())!!
    private val accounts = mutableMapOf<String, Account>()
    private var signedIn: Account? = null
    private var nextId = 1

    /** The UTC date the current Nazar cycle was published on. */
    var nazarPublishedOn: LocalDate = LocalDate.now(ZoneOffset.UTC)

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val body = request.body.snapshot().utf8()
        val form = HttpUrl.get("http://form/?$body")
        fun field(name: String) = form.queryParameter(name).orEmpty()
        val path = url.encodedPath().removePrefix("/api/v1/")
        val id = ID.find(path)?.groupValues?.get(1)
        val route = "${request.method} ${path.replace(ID, "/{id}")}"
        when (route) {
            "GET games/{id}/full" -> return if (id == game.id.toString()) json(game) else status(404)
            "GET search" -> return json(SearchResult(game.locations.filter {
                it.mapId.toString() == url.queryParameter("map_id") &&
                    it.title.contains(url.queryParameter("query").orEmpty(), ignoreCase = true)
            }))
            "GET nazar-cycles" -> return json(TagFilters(
                nazarPublishedOn == LocalDate.now(ZoneOffset.UTC), game.locations.flatMap { it.tags }.distinct()
            ))
            "POST register" -> {
                val (username, email, password, confirmation) =
                    listOf("username", "email", "password", "password_confirmation").map(::field)
                if (listOf(username, email, password).any { it.isEmpty() } || password != confirmation || email in accounts) {
                    return status(422)
                }
                val account = Account(password, User(nextId++, username, email, listOf(), listOf(), listOf(), listOf()))
                accounts[email] = account
                return signIn(account)
            }
            "POST login" -> return accounts[field("email")]?.takeIf { it.password == field("password") }
                ?.let(::signIn) ?: status(401)
            "POST verify-purchase/google-play" -> return status(402)
        }

        val account = signedIn ?: return status(401)
        val user = account.user
        fun save(changed: User) = status(204).also { account.user = changed }
        fun unmark(selected: (Location) -> Boolean) = save(user.copy(locations = user.locations.filterNot { marked ->
            game.locations.any { it.id == marked && selected(it) }
        }))
        fun note(noteId: String) = Note(
            noteId, field("title"), field("description").ifEmpty { null }, field("color"),
            field("latitude").toDouble(), field("longitude").toDouble(), field("map_id").toInt()
        )
        return when (route) {
            "GET user/full" -> json(user)
            "PUT user/locations/{id}" -> save(user.copy(locations = user.locations - id!!.toInt() + id.toInt()))
            "DELETE user/locations/{id}" -> save(user.copy(locations = user.locations - id!!.toInt()))
            "POST user/categories" -> field("category").toInt().let { save(user.copy(categories = user.categories - it + it)) }
            "DELETE user/categories/{id}" -> save(user.copy(categories = user.categories - id!!.toInt()))
            "POST user/categories/{id}/reset" -> unmark { it.categoryId.toString() == id }
            "POST account/reset" -> unmark { location ->
                field("game_id") == game.id.toString() &&
                    (location.categoryId.toString() in field("category_ids").split(',') ||
                        location.tags.any { it.toString() in field("tag_ids").split(',') })
            }
            "POST user/notes" -> note("note-${nextId++}").also { save(user.copy(notes = user.notes + it)) }.let(::json)
            "PUT user/notes/{id}" -> if (user.notes.none { it.id == id }) status(404) else note(id!!).also { changed ->
                save(user.copy(notes = user.notes.map { if (it.id == id) changed else it }))
            }.let(::json)
            "DELETE user/notes/{id}" ->
                if (user.notes.none { it.id == id }) status(404) else save(user.copy(notes = user.notes.filterNot { it.id == id }))
            "POST user/presets" -> moshi.adapter(SavePresetRequestBody::class.java).fromJson(body)!!
                .let { Preset(nextId++, it.title, it.categories) }
                .also { save(user.copy(presets = user.presets + it)) }.let(::json)
            "DELETE user/presets/{id}" -> if (user.presets.none { it.id.toString() == id }) status(404)
                else save(user.copy(presets = user.presets.filterNot { it.id.toString() == id }))
            else -> status(404)
        }
    }

    private fun signIn(account: Account): MockResponse {
        signedIn = account
        return json(account.user)
    }

    private fun json(value: Any) = MockResponse().setBody(moshi.adapter(value.javaClass).toJson(value))
        .addHeader("Content-Type", "application/json")

    private fun status(code: Int) = MockResponse().setResponseCode(code)
}

/** One stand-in backend per JVM; `app.baseUrl` points at it before BackendApi is first loaded. */
object BackendServer {
    @JvmField
    val stub = BackendStub()

    @JvmField
    val server = MockWebServer().apply {
        setDispatcher(stub)
        start()
        System.setProperty("app.baseUrl", url("/").toString())
    }
}
