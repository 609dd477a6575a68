/*
 * Stand-in for the game's server (not rebuilt): a small HTTP server on this machine, on OkHttp's
 * MockWebServer with a dispatcher, that answers every endpoint of the app's Retrofit interfaces
 * (package api) from state it keeps in memory and from what the requests carry. Players sign in with a
 * phone or email code (the code is made here and can be read with otpFor), Google or a web token,
 * and get a session token in the Authorization header; later calls name the player by that token.
 * Errors come back as the app's error body {errorMessage, statusCode, errorType}. The socket the
 * app uses lives at /socket (SocketServer). Start with start(), read url for the app's
 * battlebucks.server setting, stop with close().
 */
package gameserver

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class GameServer : AutoCloseable {

    class Player(val id: String, var username: String) {
        var name: String? = null
        var phone: String? = null
        var email: String? = null
        var coins = 500
        var gems = 10
        var trophies = 0
        var gg = 0
        var fcmToken: String? = null
        var dob: String? = null
        var address: JsonElement? = null
        var socialLinks: JsonElement? = null
        var adsWatched = 0
        val friends = linkedSetOf<String>()
        val nemeses = linkedSetOf<String>()
        val reminders = linkedSetOf<String>()
        val dailyClaims = mutableListOf<String>()
        val battleLog = mutableListOf<JsonObject>()
        val notifications = mutableListOf<JsonObject>()
        val claimedRoads = linkedSetOf<String>()
        /** Purchases verified for this player: token, product id and the gems they gave. */
        val purchases = mutableListOf<JsonObject>()
        /** The player's characters by name, and which one is active: a new account starts with the first. */
        val characters = listOf("Ace", "Blaze")
        var activeCharacter: String? = characters.first()
    }

    class Tournament(val id: String, val name: String, val gameId: String, var status: String, val fee: Int, val accessCode: String? = null, val type: String? = null) {
        val entries = mutableMapOf<String, Int>()
        /** Tries used of each player's current entry (three an entry, two entries a player). */
        val tries = mutableMapOf<String, Int>()
        val scores = mutableMapOf<String, Int>()
    }

    private val server = MockWebServer()
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    val players = ConcurrentHashMap<String, Player>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val otps = ConcurrentHashMap<String, String>()
    private val pending = mutableListOf<Pair<String, String>>()
    val games = mutableListOf(game("g-ringrush", "RingRush", "PORTRAIT"), game("g-colorcube", "ColorCube", "LANDSCAPE"))
    val tournaments = mutableListOf(
        Tournament("t-live", "Ring Rush Cup", "g-ringrush", "ACTIVE", 50, type = "BATTLE_ROYALE"),
        Tournament("t-next", "Color Cube Open", "g-colorcube", "UPCOMING", 20),
    )
    /** The gems each store product gives once its purchase is verified. */
    val gemProducts = mutableMapOf("com.battlebucks.gems.100" to 100, "com.battlebucks.gems.500" to 500, "com.battlebucks.gems.1200" to 1200)
    /**
     * Asks Play whether a purchase (token, product id) was paid. No Play Store answers here, so
     * while this is null every purchase is refused; only a test sets it.
     */
    @Volatile var playVerifier: ((token: String, productId: String) -> Boolean)? = null
    /** Delivers a push (its data pairs) to a player's phone; the start sets it for the app's player. */
    @Volatile var push: ((Player, Map<String, String>) -> Unit)? = null
    /** Switches every tournament off, as the operators do between seasons. */
    @Volatile var tournamentsDisabled = false
    val sessions = ConcurrentHashMap<String, JsonObject>()
    /** The bet each player paid for the 1v1 it plays now (the socket's match start takes it). */
    val stakes = ConcurrentHashMap<String, Int>()

    /** The id of the player's last game session (the room its game plays in). */
    fun sessionOf(player: Player): String? =
        sessions.values.lastOrNull { it["owner"]!!.jsonPrimitive.content == player.id }?.get("id")?.jsonPrimitive?.content
    private val roads = listOf(0 to "BRONZE", 100 to "SILVER", 300 to "GOLD")
    val socket = SocketServer(this)

    val url: String get() = server.url("/").toString()

    fun start(): GameServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start()
        return this
    }

    override fun close() {
        socket.close()
        // A socket the app opened last may still be closing on the server's side: that is no
        // failure of the run that stops it.
        try { server.shutdown() } catch (e: java.io.IOException) { println("game server: ${e.message}") }
    }

    /** The code last sent to this phone number or email address. */
    fun otpFor(address: String): String? = otps[address]

    fun playerByToken(token: String?): Player? = token?.let { tokens[it.removePrefix("Bearer ")] }?.let { players[it] }

    private fun game(id: String, name: String, orientation: String) = buildJsonObject {
        put("id", id); put("_id", id); put("name", name); put("description", "$name, one on one"); put("image", "https://images.example/$id.png")
        put("titleImage", "https://images.example/$id-title.png"); put("orientation", orientation)
        put("tags", buildJsonArray { add(JsonPrimitive("casual")) })
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath.trimEnd('/')
        val body = request.body.readUtf8().let { if (it.isBlank()) JsonObject(emptyMap()) else json.parseToJsonElement(it) }
        if (path == "/socket") return socket.upgrade(playerByToken(request.getHeader("Authorization")))
        val method = request.method!!
        synchronized(this) {
            return try {
                signIn(method, path, body, url.queryParameter("phoneNumber"), request.getHeader("Authorization"))
                    ?: run {
                        val me = playerByToken(request.getHeader("Authorization"))
                            ?: return error(401, "Sign in first", "UNAUTHORIZED")
                        route(me, method, path, body) { url.queryParameter(it) }
                    }
            } catch (e: IllegalArgumentException) {
                error(400, e.message ?: "Bad request", "BAD_REQUEST")
            }
        }
    }

    // Sign-in calls need no session; the ones that start one send the token in Authorization.
    private fun signIn(method: String, path: String, body: JsonElement, phoneQuery: String?, auth: String?): MockResponse? {
        if (method != "POST" && path != "/config/version/ANDROID") return null
        val b = body as? JsonObject ?: JsonObject(emptyMap())
        fun str(key: String) = (b[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
        return when (path) {
            "/auth/send-phone-otp" -> sendCode(str("phoneNumber") ?: phoneQuery ?: throw IllegalArgumentException("phoneNumber is missing"))
            "/auth/send-email-otp" -> sendCode(str("email") ?: throw IllegalArgumentException("email is missing"))
            "/auth/verify-phone-otp" -> verify(str("phoneNumber"), str("otp"), auth) { it.phone = str("phoneNumber") }
            "/auth/verify-email-otp" -> verify(str("email"), str("otp"), auth) { it.email = str("email") }
            "/auth/google-login" -> {
                val idToken = str("idToken") ?: return error(400, "idToken is missing", "BAD_REQUEST")
                // The Firebase stand-in's ID token is an unsigned JWT that names the address; the
                // same address signs in to the same player as its email code does.
                val email = com.google.android.gms.auth.api.signin.UnsignedJwt.emailOf(idToken)
                    ?: return error(401, "Invalid Google token", "INVALID_TOKEN")
                val (player, token) = session("address:$email")
                player.email = email
                ok(buildJsonObject { put("access_token", token); put("user", user(player)) }).addHeader("Authorization", "Bearer $token")
            }
            "/auth/web-auth" -> {
                val player = playerByToken(str("idToken")) ?: return error(401, "Unknown token", "UNAUTHORIZED")
                val token = UUID.randomUUID().toString().also { tokens[it] = player.id }
                ok(buildJsonObject { put("token", token) })
            }
            "/config/version/ANDROID" -> ok(buildJsonObject {
                put("id", "android"); put("build", "1"); put("minVersion", "1.0.0"); put("version", "1.0.0"); put("platform", "ANDROID"); put("createdAt", now())
            })
            else -> null
        }
    }

    private fun sendCode(address: String): MockResponse {
        // Four digits, as the app's code screens take (phone and email alike).
        otps[address] = (1000 + (Math.random() * 9000).toInt()).toString()
        return ok(buildJsonObject { put("success", true); put("message", "Code sent to $address"); put("coolDownDuration", 60) })
    }

    /** A right code signs in the player of that address, or, for a signed-in player (a number changed on the profile), verifies it for them. */
    private fun verify(address: String?, code: String?, auth: String?, fill: (Player) -> Unit): MockResponse {
        if (address == null || code == null || otps[address] != code) return error(400, "Invalid OTP", "INVALID_OTP")
        otps.remove(address)
        val signedIn = playerByToken(auth)
        val (player, token) = if (signedIn != null) signedIn to auth!!.removePrefix("Bearer ") else session("address:$address")
        fill(player)
        return ok(buildJsonObject {
            put("access_token", token); put("user", user(player))
            put("request_id", UUID.randomUUID().toString()); put("type", "LOGIN"); put("message", "Signed in")
        }).addHeader("Authorization", "Bearer $token")
    }

    private fun session(key: String): Pair<Player, String> {
        val id = "u-" + UUID.nameUUIDFromBytes(key.toByteArray()).toString().take(8)
        val player = players.getOrPut(id) { Player(id, "player${players.size + 1}") }
        val token = UUID.randomUUID().toString()
        tokens[token] = id
        return player to token
    }

    private fun route(me: Player, method: String, path: String, body: JsonElement, query: (String) -> String?): MockResponse {
        val parts = path.trim('/').split('/')
        val b = body as? JsonObject ?: JsonObject(emptyMap())
        fun str(key: String) = (b[key] as? JsonPrimitive)?.content
        return when {
            method == "POST" && path == "/auth/logout" -> { tokens.values.removeAll { it == me.id }; plain("Logged out") }
            // The app's refresh reads the current season's info (the dashboard's season card).
            method == "POST" && path == "/auth/refresh" -> ok(season())
            // wallet and player
            path == "/wallet" || path == "/player/inventory" -> ok(wallet(me))
            path == "/player/user-profile" -> ok(profile(me))
            path == "/player/user-season-stats" || path == "/player/summary" -> ok(seasonStats(me))
            method == "PUT" && path == "/player/update-player" -> {
                // A username is one player's only.
                if (players.values.any { it.id != me.id && it.username == str("username") }) return error(409, "Username already taken", "CONFLICT")
                str("username")?.let { me.username = it }
                str("name")?.let { me.name = it }
                str("dob")?.let { me.dob = it }
                str("phone")?.let { me.phone = it }
                b["address"]?.let { me.address = it }
                b["socialLinks"]?.let { me.socialLinks = it }
                ok(buildJsonObject { put("data", profile(me)) }, wrap = false)
            }
            method == "HEAD" && parts.take(2) == listOf("player", "username-exists") ->
                if (players.values.any { it.username == parts[2] }) MockResponse() else error(404, "Free", "NOT_FOUND")
            path == "/player/avatars" -> ok(buildJsonObject {
                put("avatars", buildJsonArray {
                    listOf("Cap", "Cyborg").forEach { n ->
                        add(buildJsonObject {
                            put("id", "a-$n"); put("name", n); put("description", n)
                            put("assetUrls", buildJsonObject { put("svg", "https://avatar-images.example/$n.svg") })
                        })
                    }
                })
            })
            path == "/player/character" -> ok(JsonArray(me.characters.map { character(it, it == me.activeCharacter) }))
            method == "POST" && path == "/player/add-fcm-token" -> {
                me.fcmToken = str("token") ?: str("fcmToken"); ok(buildJsonObject { put("message", "Token saved") })
            }
            method == "DELETE" && path == "/player/delete" -> {
                players.remove(me.id); tokens.values.removeAll { it == me.id }; plain("Account deleted")
            }
            method == "POST" && path == "/user/report" -> plain("Report received")
            path == "/notifications/all" -> ok(buildJsonObject {
                put("data", buildJsonObject {
                    put("notifications", JsonArray(me.notifications.toList()))
                    put("unreadCount", me.notifications.count { it["read"]?.jsonPrimitive?.content != "true" })
                })
                put("meta", meta(me.notifications.size, 1, me.notifications.size.coerceAtLeast(1)))
            })
            method == "DELETE" && path == "/notifications/clear-all" -> { me.notifications.clear(); plain("Cleared") }
            path == "/gameplays/battlelog" -> {
                val page = query("page")?.toInt() ?: 1
                val size = query("size")?.toInt() ?: 10
                val rows = me.battleLog.filter { query("type").isNullOrEmpty() || it["gameType"]?.jsonPrimitive?.content == query("type") }
                ok(buildJsonObject {
                    put("data", JsonArray(rows.drop((page - 1) * size).take(size)))
                    put("meta", meta(rows.size, page, size))
                })
            }
            method == "POST" && path == "/play-billing/verify-purchase" -> verifyPurchase(me, str("purchaseToken"), str("productId"))
            // games and tournaments
            // The list carries each game's 1v1 tables (the play-now sheet's bets): 50 coins, and 1000 for the high table.
            path == "/games" -> ok(JsonArray(games.map { g ->
                JsonObject(g + ("modes" to JsonArray(listOf(50, 1000).map { bet ->
                    JsonObject(mode(g, "ONE_V_ONE", bet) + buildJsonObject {
                        put("mode", "ONE_V_ONE"); put("modeAlias", "1V1 $bet"); put("duration", "2"); put("trophiesWon", 100); put("trophiesLost", -10); put("bet", bet)
                    })
                })))
            }))
            path == "/games/categories" -> ok(JsonArray(games.flatMap { it["tags"]!! as JsonArray }.distinct()))
            path == "/games/battle-data" -> ok(buildJsonObject { put("played", me.battleLog.size); put("trophies", me.trophies) })
            parts.size == 3 && parts[0] == "games" && parts[2] == "config" -> {
                val game = games.find { it["id"]!!.jsonPrimitive.content == parts[1] } ?: return error(404, "No such game", "NOT_FOUND")
                ok(buildJsonObject {
                    put("game", game)
                    put("competitiveGameModes", JsonArray(listOf(mode(game, "ONE_V_ONE", 50))))
                    put("friendlyGameModes", JsonArray(listOf(mode(game, "FRIENDLY", 0))))
                    put("practiceGameModes", JsonArray(listOf(mode(game, "PRACTICE", 0))))
                })
            }
            path == "/tournaments" -> ok(buildJsonObject {
                put("tournaments", buildJsonObject {
                    put("live", JsonArray(tournaments.filter { it.status == "ACTIVE" }.map { tournament(it, me) }))
                    put("upcoming", JsonArray(tournaments.filter { it.status == "UPCOMING" }.map { tournament(it, me) }))
                    put("expired", JsonArray(tournaments.filter { it.status == "CONCLUDED" }.map { tournament(it, me) }))
                })
            })
            path == "/tournaments/page" -> {
                val page = query("page")?.toInt() ?: 1
                val size = query("size")?.toInt() ?: 10
                ok(JsonArray(tournaments.filter { query("gameId").isNullOrEmpty() || it.gameId == query("gameId") }
                    .drop((page - 1) * size).take(size).map { tournament(it, me) }))
            }
            path == "/tournaments/disabled" -> ok(buildJsonObject { put("disable", tournamentsDisabled) })
            parts[0] == "tournaments" -> tournamentCall(me, method, parts, b, query("page")?.toInt() ?: 1, query("size")?.toInt() ?: 10, query("accessCode"))
            // game sessions
            method == "POST" && path == "/game-sessions" -> {
                val id = "s-" + UUID.randomUUID().toString().take(8)
                val session = buildJsonObject {
                    put("id", id); put("gameModeId", str("gameModeId") ?: "${str("gameId")}-ONE_V_ONE"); put("roomId", "room-$id")
                    put("createdAt", now()); put("updatedAt", now())
                    put("gameId", str("gameId") ?: throw IllegalArgumentException("gameId is missing")); put("owner", me.id)
                    put("opponentUserIds", b["opponentUserIds"] ?: JsonArray(emptyList()))
                }
                sessions[id] = session
                ok(session)
            }
            path == "/game-sessions/current" -> sessions.values.lastOrNull { it["owner"]!!.jsonPrimitive.content == me.id }?.let { ok(it) }
                ?: error(404, "No game session", "NOT_FOUND")
            parts.size == 3 && parts[0] == "game-sessions" && parts[2] == "conclude" -> {
                val session = sessions.remove(parts[1]) ?: return error(404, "No such game session", "NOT_FOUND")
                // The player's own result (endResult "winner"), else the first one.
                val won = (b["result"] as? JsonArray)?.map { it.jsonObject }
                    ?.let { rs -> rs.find { it["userID"]?.jsonPrimitive?.content == me.id } ?: rs.firstOrNull() }
                    ?.let { r -> r.values.any { it is JsonPrimitive && (it.content.equals("WIN", true) || it.content.equals("winner", true)) } }
                    ?: false
                me.trophies = (me.trophies + if (won) 100 else -10).coerceAtLeast(0)
                // The winner takes both stakes of a 1v1 (each paid its bet when the match started).
                val bet = stakes.remove(me.id) ?: 0
                if (won) me.coins += 2 * bet
                me.battleLog.add(0, buildJsonObject {
                    put("id", parts[1]); put("gameType", "ONE_V_ONE"); put("bet", bet); put("status", str("status") ?: "CONCLUDED")
                    put("createdAt", session["createdAt"]!!); put("updatedAt", now()); put("result", if (won) "WIN" else "LOSE")
                    put("tournamentStatus", null as String?)
                    // The player and the game, as the battle log lists them.
                    put("players", buildJsonArray {
                        add(buildJsonObject {
                            put("playerType", "HOST"); put("playerGameStatus", "CONCLUDED"); put("userId", me.id)
                            put("username", me.username); put("trophies", me.trophies.toString())
                        })
                    })
                    val game = games.find { it["id"]!!.jsonPrimitive.content == session["gameId"]!!.jsonPrimitive.content }
                    put("game", buildJsonObject {
                        put("id", session["gameId"]!!); put("name", game?.get("name") ?: JsonNull); put("image", game?.get("image") ?: JsonPrimitive(""))
                    })
                })
                plain("Game concluded")
            }
            // home
            path == "/home" -> ok(buildJsonObject {
                put("ongoingTournaments", JsonArray(emptyList())); put("upcomingTournaments", JsonArray(emptyList()))
                put("spotlight", JsonArray(players.values.sortedByDescending { it.trophies }.take(3).map { p ->
                    buildJsonObject {
                        put("totalWinnings", p.trophies)
                        put("user", buildJsonObject { put("_id", p.id); put("username", p.username) })
                        put("online", socket.isOnline(p.id))
                    }
                }))
            })
            // One story group for the games and one for the tournaments the server holds; each
            // story's call to action opens its game or tournament. None opens by itself (preOpen).
            path == "/home/stories" -> ok(JsonArray(listOf(
                storyGroup("sg-games", "Game picks", games.map { Triple(it["id"]!!.jsonPrimitive.content, it["name"]!!.jsonPrimitive.content, "GAME") }),
                storyGroup("sg-tournaments", "Tournament picks", tournaments.filter { !tournamentsDisabled }.map { Triple(it.id, it.name, "TOURNAMENT") }),
            ).filter { (it["stories"] as JsonArray).isNotEmpty() }))
            path == "/home/tiers" -> ok(buildJsonObject {
                put("_id", me.id); put("totalTrophies", me.trophies); put("tier", tier(me.trophies)); put("totalWins", me.battleLog.count { it["result"]?.jsonPrimitive?.content == "WIN" })
            })
            path == "/home/pre-open" -> ok(buildJsonObject { put("strategy", if (me.battleLog.isEmpty()) "FIRST_GAME" else "DEFAULT") })
            path == "/rewards/daily" -> ok(buildJsonObject { put("rewards", dailyRewards(me)) })
            method == "POST" && path == "/rewards/daily/claim" -> {
                val day = me.dailyClaims.size + 1
                // A missed day (one the player was away for, unlocked by an ad) is claimed first,
                // under the date it was due.
                val missed = missedDays(me) > 0
                if (!missed && me.dailyClaims.lastOrNull() == today()) return error(409, "Today's reward is already claimed", "ALREADY_CLAIMED")
                me.dailyClaims.add(if (missed) java.time.LocalDate.parse(me.dailyClaims.last()).plusDays(1).toString() else today()); me.coins += 10 * day
                ok(buildJsonObject {
                    put("message", "Day $day reward claimed"); put("rewardType", "COINS"); put("rewardAmount", 10 * day)
                    put("newBalance", me.coins); put("dayNumber", day); put("isPastReward", missed); put("requiresAd", missed)
                })
            }
            path == "/rewards/ad" -> ok(buildJsonObject {
                put("watchedAds", me.adsWatched)
                put("dailyAdRewards", JsonArray((1..5).map { n ->
                    buildJsonObject {
                        put("id", "ad-$n"); put("adNumber", n); put("rewardType", "COINS"); put("rewardValue", "20")
                        put("createdAt", now()); put("updatedAt", now())
                    }
                }))
            })
            method == "POST" && path == "/rewards/ad/claim" ->
                if (me.adsWatched >= 5) error(429, "No more ad rewards today", "AD_LIMIT")
                else { me.adsWatched++; me.coins += 20; ok(wallet(me)) }
            // friends
            // A friend who beats the player more is their nemesis, one the player beats more their sucker.
            path == "/friends" -> ok(JsonArray(me.friends.mapNotNull { players[it] }.map {
                friend(it, when { it.id in me.nemeses -> "nemesis"; me.id in it.nemeses -> "sucker"; else -> "friend" })
            }))
            path == "/friends/search" -> {
                val q = query("query").orEmpty()
                val found = players.values.filter { it.id != me.id && it.username.contains(q, ignoreCase = true) }
                ok(buildJsonObject {
                    put("data", JsonArray(found.map { p ->
                        buildJsonObject { put("user", buildJsonObject { put("id", p.id); put("username", p.username); put("isFriend", p.id in me.friends) }) }
                    }))
                    put("meta", meta(found.size, 1, maxOf(1, found.size)))
                })
            }
            path == "/friends/nemesis" -> ok(buildJsonObject { put("nemesis", JsonArray(me.nemeses.mapNotNull { players[it] }.map { friend(it, "NEMESIS") })) })
            path == "/friends/pending" -> ok(buildJsonObject {
                put("pendingRequests", JsonArray(pending.filter { it.second == me.id }.mapNotNull { players[it.first] }.map { friend(it, "PENDING") }))
            })
            path == "/friends/requests/sent" -> ok(JsonArray(pending.filter { it.first == me.id }.mapNotNull { players[it.second] }.map { friend(it, "PENDING") }))
            method == "PUT" && parts.size == 3 && parts.take(2) == listOf("friends", "requests") -> {
                val from = parts[2]
                if (!pending.remove(from to me.id)) return error(404, "No request from this player", "NOT_FOUND")
                // The request's notification is read and says the answer (the card shows it).
                val answer = if (query("status") == "accepted") "FRIEND_REQUEST_ACCEPTED" else "FRIEND_REQUEST_REJECTED"
                me.notifications.replaceAll { n ->
                    if (n["_id"]?.jsonPrimitive?.content == query("notificationId")) JsonObject(n + ("read" to JsonPrimitive(true)) + ("action" to JsonPrimitive(answer))) else n
                }
                if (query("status") == "accepted") {
                    me.friends.add(from); players[from]?.friends?.add(me.id)
                    players[from]?.let { it.notifications.add(notification(it, "FriendRequestAccepted", me)) }
                }
                plain("Request ${query("status")}")
            }
            parts.size == 3 && parts.take(2) == listOf("friends", "pending") ->
                ok(JsonPrimitive(pending.any { it == parts[2] to me.id || it == me.id to parts[2] }))
            parts.size == 3 && parts.take(2) == listOf("friends", "status") -> ok(JsonPrimitive(when {
                parts[2] in me.friends -> "FRIEND"
                pending.any { it == me.id to parts[2] || it == parts[2] to me.id } -> "PENDING"
                else -> "NONE"
            }))
            method == "POST" && path == "/friends/request" -> {
                // Accepting a request sends the asker as userId and no receiver.
                val to = str("receiverId") ?: query("receiverId") ?: query("userId")?.takeIf { it != me.id }
                    ?: throw IllegalArgumentException("receiverId is missing")
                val other = players[to] ?: return error(404, "No such player", "NOT_FOUND")
                when {
                    to == me.id -> return error(400, "You cannot befriend yourself", "BAD_REQUEST")
                    to in me.friends -> return error(409, "Already friends", "ALREADY_FRIENDS")
                    pending.remove(to to me.id) -> { me.friends.add(to); other.friends.add(me.id) }
                    else -> pending.add(me.id to to).also { other.notifications.add(notification(other, "IncomingFriendRequest", me)) }
                }
                plain(if (to in me.friends) "Friend request accepted" else "Friend request sent")
            }
            // A request's notification answered with Reject: DELETE friends/{sender}/{notification}.
            method == "DELETE" && parts.size == 3 && parts[0] == "friends" && pending.remove(parts[1] to me.id) -> {
                me.notifications.replaceAll { n ->
                    if (n["_id"]?.jsonPrimitive?.content == parts[2]) JsonObject(n + ("read" to JsonPrimitive(true)) + ("action" to JsonPrimitive("FRIEND_REQUEST_REJECTED"))) else n
                }
                plain("Request rejected")
            }
            method == "DELETE" && parts.size == 3 && parts[0] == "friends" -> {
                if (parts[1] != me.id) return error(403, "Not your friend list", "FORBIDDEN")
                val removed = me.friends.remove(parts[2]) or pending.removeAll { it == parts[2] to me.id || it == me.id to parts[2] }
                players[parts[2]]?.friends?.remove(me.id)
                if (removed) plain("Friend removed") else error(404, "Not a friend", "NOT_FOUND")
            }
            // battle road
            path == "/battle-road" -> ok(buildJsonObject {
                put("walletBalances", wallet(me))
                put("battleRoads", JsonArray(roads.map { (at, tier) ->
                    buildJsonObject {
                        put("id", "r-$tier"); put("tier", tier); put("minTrophies", at); put("icon", "https://images.example/$tier.png")
                        put("rewards", buildJsonArray {
                            add(buildJsonObject {
                                put("id", "rw-$tier"); put("solmeNoTierId", "r-$tier"); put("createdAt", now()); put("updatedAt", now()); put("atTrophies", at)
                                put("status", when { "rw-$tier" in me.claimedRoads -> "CLAIMED"; me.trophies >= at -> "UNLOCKED"; else -> "LOCKED" })
                            })
                        })
                    }
                }))
            })
            // The active season, which its callers read as the season's info and prize pool.
            path == "/battle-road/active" -> ok(season())
            path == "/battle-road/leaderboard" -> {
                val page = query("page")?.toInt() ?: 1
                val size = query("size")?.toInt() ?: 20
                val ranked = players.values.sortedByDescending { it.trophies }
                fun row(p: Player) = buildJsonObject {
                    put("userId", p.id); put("trophies", p.trophies); put("rank", ranked.indexOf(p) + 1)
                    put("user", buildJsonObject { put("id", p.id); put("username", p.username); put("name", p.name ?: p.username); put("isFriend", p.id in me.friends) })
                }
                ok(buildJsonObject {
                    put("data", JsonArray(ranked.drop((page - 1) * size).take(size).map { row(it) }))
                    put("meta", meta(ranked.size, page, size))
                    put("user", row(me))
                })
            }
            method == "POST" && path == "/battle-road/claim" -> {
                val id = str("solmeNoRewardId") ?: str("tournamentId") ?: throw IllegalArgumentException("solmeNoRewardId is missing")
                val at = roads.find { "rw-${it.second}" == id }?.first ?: return error(404, "No such reward", "NOT_FOUND")
                when {
                    id in me.claimedRoads -> error(409, "Already claimed", "ALREADY_CLAIMED")
                    me.trophies < at -> error(403, "Reach $at trophies first", "LOCKED")
                    else -> { me.claimedRoads.add(id); me.gems += 5; ok(wallet(me)) }
                }
            }
            else -> error(404, "No endpoint $method $path", "NOT_FOUND")
        }
    }

    private fun tournamentCall(me: Player, method: String, parts: List<String>, b: JsonObject, page: Int = 1, size: Int = 10, accessCode: String? = null): MockResponse {
        val id = if (parts.size == 2 && parts[1] in setOf("subscribe", "unsubscribe", "pay")) (b["tournamentId"] as? JsonPrimitive)?.content else parts.getOrNull(1)
        val action = if (parts.size == 2 && parts[1] in setOf("subscribe", "unsubscribe", "pay")) parts[1] else parts.getOrNull(2)
        val t = tournaments.find { it.id == id } ?: return error(404, "No such tournament", "NOT_FOUND")
        return when (action) {
            null -> ok(tournament(t, me))
            "subscribe" -> if (me.reminders.add(t.id)) plain("Reminder set for ${t.name}") else { me.reminders.remove(t.id); plain("Reminder removed for ${t.name}") }
            "unsubscribe" -> { me.reminders.remove(t.id); plain("Reminder removed for ${t.name}") }
            "pay" -> when {
                t.status != "ACTIVE" -> error(409, "${t.name} is not running", "NOT_ACTIVE")
                me.coins < t.fee -> error(402, "Not enough coins", "FEE_NOT_ENOUGH")
                else -> {
                    me.coins -= t.fee
                    t.entries[me.id] = (t.entries[me.id] ?: 0) + 1
                    ok(buildJsonObject {
                        put("_id", "e-" + UUID.randomUUID().toString().take(8)); put("bet", t.fee); put("createdAt", now()); put("updatedAt", now())
                        put("game", t.gameId); put("mode", "TOURNAMENT"); put("players", buildJsonArray { add(JsonPrimitive(me.id)) })
                        put("status", "STARTED"); put("tournament", t.id); put("tournamentGame", true)
                    })
                }
            }
            // A try of the player's entry; with none left (or no entry yet) a new entry, which costs the fee.
            // The answer is the wallet after it.
            "enter" -> {
                val entries = t.entries[me.id] ?: 0
                val used = t.tries[me.id] ?: 0
                when {
                    tournamentsDisabled -> error(403, "Tournaments are switched off for now", "TOURNAMENTS_DISABLED")
                    t.status != "ACTIVE" -> error(409, "${t.name} is not running", "NOT_ACTIVE")
                    t.accessCode != null && accessCode != t.accessCode -> error(403, "Wrong access code", "WRONG_ACCESS_CODE")
                    entries > 0 && used < 3 -> { t.tries[me.id] = used + 1; ok(wallet(me)) }
                    entries >= 2 -> error(409, "No entries left", "NO_ENTRIES_LEFT")
                    me.coins < t.fee -> error(402, "Not enough coins", "FEE_NOT_ENOUGH")
                    else -> {
                        me.coins -= t.fee
                        t.entries[me.id] = entries + 1
                        t.tries[me.id] = 1
                        // The entry goes into the player's battle log, among its tournaments.
                        val game = games.find { it["id"]!!.jsonPrimitive.content == t.gameId }
                        me.battleLog.add(0, buildJsonObject {
                            put("id", "bl-" + UUID.randomUUID().toString().take(8)); put("gameType", "TOURNAMENT"); put("bet", t.fee)
                            put("status", "STARTED"); put("createdAt", now()); put("updatedAt", now()); put("tournamentStatus", t.status)
                            put("players", buildJsonArray {
                                add(buildJsonObject { put("playerType", "PLAYER"); put("playerGameStatus", "PLAYING"); put("userId", me.id); put("username", me.username) })
                            })
                            put("game", buildJsonObject { put("id", t.gameId); put("name", game?.get("name") ?: JsonNull); put("image", game?.get("image") ?: JsonNull) })
                            put("tournament", buildJsonObject {
                                put("id", t.id); put("name", t.name); put("startTime", now()); put("endTime", now()); put("entryFee", t.fee)
                                put("tries", 1); put("entries", entries + 1); put("maxEntries", 2)
                            })
                        })
                        ok(wallet(me))
                    }
                }
            }
            // The tournament's ranking by best score, one page of it, with the player's own row.
            "leaderboard" -> {
                val ranked = t.scores.entries.sortedByDescending { it.value }
                fun row(id: String, score: Int?) = buildJsonObject {
                    put("userId", id); put("score", score ?: 0); put("rank", ranked.indexOfFirst { it.key == id } + 1)
                    put("entriesCount", t.entries[id] ?: 0)
                    put("user", buildJsonObject { put("id", id); put("username", players[id]?.username) })
                }
                ok(buildJsonObject {
                    put("data", JsonArray(ranked.drop((page - 1) * size).take(size).map { row(it.key, it.value) }))
                    put("meta", meta(ranked.size, page, size))
                    put("user", row(me.id, t.scores[me.id]))
                })
            }
            "conclude" -> {
                val score = (b["result"] as? JsonObject)?.values?.firstNotNullOfOrNull { (it as? JsonPrimitive)?.content?.toIntOrNull() } ?: 0
                t.scores[me.id] = maxOf(t.scores[me.id] ?: 0, score)
                plain("Score $score recorded")
            }
            else -> error(404, "No endpoint $method ${parts.joinToString("/")}", "NOT_FOUND")
        }
    }

    private fun tournament(t: Tournament, me: Player) = buildJsonObject {
        put("id", t.id); put("seasonId", "season-1"); put("scoringCriteria", "HIGHEST_SCORE"); put("name", t.name); put("description", t.name)
        put("image", "https://images.example/${t.id}.png"); put("startDate", now()); put("endDate", now()); put("maxEntriesPerUser", 2)
        put("maxTriesPerEntry", 3); put("isHighlighted", t.status == "ACTIVE"); put("priority", 1); put("status", t.status)
        put("createdAt", now()); put("updatedAt", now()); put("participantsCount", t.entries.size); put("registrationFeeCoins", t.fee)
        put("gameId", t.gameId); t.type?.let { put("type", it) }
        // The trophies each share of the field wins (the rewards dialog): the top tenth the fee's worth, the top half a fifth of it.
        put("trophyDistributionRules", buildJsonObject {
            put("rules", buildJsonArray {
                add(buildJsonObject { put("rankStartPercent", 0); put("rankEndPercent", 10); put("trophiesPerParticipant", t.fee) })
                add(buildJsonObject { put("rankStartPercent", 10); put("rankEndPercent", 50); put("trophiesPerParticipant", t.fee / 5) })
            })
        })
        // The prizes of the first three ranks, from the fees paid in, each to the player ranked there so far.
        val ranked = t.scores.entries.sortedByDescending { it.value }.map { it.key }
        put("prizeDistributionResult", JsonArray((1..3).map { rank ->
            buildJsonObject {
                put("coins", (t.fee * (t.entries.values.sum() + 4)) / rank); put("gems", 6 / rank); put("trophies", 30 / rank)
                put("userId", ranked.getOrNull(rank - 1) ?: "")
            }
        }))
        put("tournamentProfile", buildJsonObject {
            put("id", "tp-${t.id}-${me.id}"); put("tournamentId", t.id); put("userId", me.id)
            put("entriesCount", t.entries[me.id] ?: 0); put("triesCount", t.tries[me.id] ?: 0); put("score", t.scores[me.id] ?: 0)
            put("status", if (t.id in me.reminders) "SUBSCRIBED" else "NONE"); put("createdAt", now()); put("updatedAt", now())
        })
    }

    private fun mode(game: JsonObject, type: String, fee: Int): JsonObject {
        val gameId = game["id"]!!.jsonPrimitive.content
        return buildJsonObject {
            put("id", "$gameId-$type"); put("gameId", gameId); put("gameType", type); put("gameLayout", "GRID"); put("scoringCriteriaId", "HIGHEST_SCORE")
            put("isActive", true); put("minPlayerCount", if (type == "PRACTICE") 1 else 2); put("maxPlayerCount", 2); put("winnerCount", 1)
            put("loserCount", 1); put("matchMakeWaitTime", 30); put("gamePlayTime", 60); put("countDown", 3)
            put("entryFee", buildJsonObject {
                put("id", "fee-$gameId-$type"); put("gameModeId", "$gameId-$type"); put("coins", fee); put("gems", 0); put("trophies", 0)
                put("createdAt", now()); put("updatedAt", now())
            })
            put("entryFeeCoins", fee); put("createdAt", now()); put("updatedAt", now())
        }
    }

    // A paid purchase of a known product gives its gems once; a token is not counted twice.
    private fun verifyPurchase(me: Player, token: String?, productId: String?): MockResponse {
        val play = playVerifier ?: return error(402, "Purchases are not verified here", "BILLING_UNAVAILABLE")
        if (token == null || productId == null) throw IllegalArgumentException("purchaseToken and productId are required")
        val gems = gemProducts[productId] ?: return error(404, "Unknown product $productId", "NOT_FOUND")
        if (players.values.any { p -> p.purchases.any { it["purchaseToken"]?.jsonPrimitive?.content == token } })
            return error(409, "Purchase already verified", "ALREADY_VERIFIED")
        if (!play(token, productId)) return error(402, "Play has no such paid purchase", "PAYMENT_REQUIRED")
        me.gems += gems
        me.purchases.add(buildJsonObject { put("purchaseToken", token); put("productId", productId); put("gems", gems); put("createdAt", now()) })
        return plain("$gems gems added")
    }

    private fun storyGroup(id: String, name: String, items: List<Triple<String, String, String>>) = buildJsonObject {
        put("id", id); put("name", name); put("preOpen", false); put("createdAt", now()); put("updatedAt", now())
        put("stories", JsonArray(items.map { (contentId, title, type) ->
            buildJsonObject {
                put("id", "$id-$contentId"); put("groupId", id); put("url", "https://images.example/stories/$contentId.png")
                put("thumbnail", "https://images.example/stories/$contentId-thumb.png"); put("mediaType", "IMAGE")
                put("contentType", type); put("contentId", contentId); put("ctaTitle", title); put("createdAt", now()); put("updatedAt", now())
            }
        }))
    }

    fun wallet(p: Player) = buildJsonObject { put("coins", p.coins); put("gems", p.gems); put("trophies", p.trophies); put("GG", p.gg) }

    private fun user(p: Player) = buildJsonObject { put("id", p.id); put("username", p.username); p.name?.let { put("name", it) }; put("isProfileComplete", p.dob != null) }

    private fun friend(p: Player, type: String) = buildJsonObject { put("_id", p.id); put("username", p.username); put("name", p.name); put("avatar", null as String?); put("type", type) }

    private fun profile(p: Player) = buildJsonObject {
        put("id", p.id); put("username", p.username); put("email", p.email ?: ""); put("referralCode", p.id.uppercase()); p.name?.let { put("name", it) }
        p.dob?.let { put("dob", it) }; p.address?.let { put("address", it) }; p.socialLinks?.let { put("socialLinks", it) }
        put("dailyAdsWatched", p.adsWatched); p.phone?.let { put("phone", it) }
    }

    /** One of a player's characters as player/character lists it: the store item it was made from, nothing equipped. */
    private fun character(name: String, active: Boolean) = buildJsonObject {
        put("id", "c-$name"); put("name", name); put("isActive", active)
        put("fromStoreItem", buildJsonObject {
            put("id", "item-$name"); put("name", name); put("description", name); put("itemCategory", "CHARACTER")
            put("storeItemAssets", JsonArray(emptyList()))
        })
        put("characterEquippedItems", JsonArray(emptyList())); put("createdAt", now()); put("updatedAt", now())
    }

    private fun seasonStats(p: Player) = buildJsonObject {
        put("rank", players.values.count { it.trophies > p.trophies } + 1); put("dailyAdsWatched", p.adsWatched); put("trophies", p.trophies)
        put("tier", tier(p.trophies)); put("nextTierUnlocksAt", roads.map { it.first }.firstOrNull { it > p.trophies } ?: p.trophies)
    }

    private fun tier(trophies: Int): JsonObject {
        val index = roads.indexOfLast { trophies >= it.first }
        return buildJsonObject {
            put("tier", roads[index].second); put("icon", "https://images.example/${roads[index].second}.png")
            put("minTrophies", roads[index].first); put("maxTrophies", roads.getOrNull(index + 1)?.first?.minus(1) ?: 9999)
        }
    }

    private fun dailyRewards(p: Player) = JsonArray((1..7).map { day ->
        buildJsonObject {
            put("day", day); put("rewardType", "COINS"); put("rewardValue", "${10 * day}"); put("isRewarded", day <= p.dailyClaims.size)
            // The next day's reward is claimable today (CURRENT_REWARD) unless today's is claimed;
            // each later day unlocks a day after the one before it.
            // The days the player was away for wait for an ad (CLAIM_BY_AD), and the day after them
            // is today's.
            val claimedToday = p.dailyClaims.lastOrNull() == today()
            val missed = missedDays(p)
            put("status", when {
                day <= p.dailyClaims.size -> "CLAIMED"; day <= p.dailyClaims.size + missed -> "CLAIM_BY_AD"
                day == p.dailyClaims.size + missed + 1 && !claimedToday -> "CURRENT_REWARD"; else -> "LOCKED"
            })
            val unlockIn = day - p.dailyClaims.size - missed - (if (claimedToday) 0 else 1)
            put("claimedAt", p.dailyClaims.getOrNull(day - 1)); put("isRewardedForAd", false)
            put("rewardUnlockDate", java.time.LocalDate.now().plusDays(unlockIn.toLong()).toString())
        }
    })

    /**
     * Another player's move, for the start command's "as:NAME=ACTION" step (the app under test is
     * the only client that runs the app's code): NAME, signed up here under that username when new,
     * does ACTION to the player named TARGET through the same routes the app calls.
     * "request:TARGET" sends a friend request, "accept:TARGET" accepts TARGET's request,
     * "beat:TARGET" wins a match against TARGET (so NAME becomes TARGET's nemesis),
     * "challenge:TARGET" challenges TARGET to a 1v1 (send_challenge; TARGET's phone gets the push),
     * "acceptchallenge:TARGET" accepts TARGET's challenge (accept_challenge),
     * "findmatch" looks for a match in the game the first waiting player waits in (find_match);
     * "start:ID" and "conclude:ID" start or close a tournament, "tournaments:off" and "tournaments:on"
     * switch tournaments off or on; "join" only signs NAME up.
     */
    fun actAs(name: String, action: String) {
        synchronized(this) {
            val me = players.values.find { it.username == name }
                ?: session("name:$name").first.also { it.username = name; it.dob = "01/01/1990" }
            if (action == "join") return
            // Looks for a match in the game (and for the bet) of the first player waiting.
            if (action == "findmatch") return check(socket.joinWaiting(me)) { "Nobody looks for a match" }
            // The operators (NAME) start or close a tournament: its news reaches the players.
            if (action.substringBefore(':') in setOf("start", "conclude")) return tournamentNews(action.substringBefore(':'), action.substringAfter(':'))
            // The player was away for N days: their daily claims lie N days further back.
            if (action.startsWith("away:")) return me.dailyClaims.replaceAll { java.time.LocalDate.parse(it).minusDays(action.substringAfter(':').toLong()).toString() }
            // The store's player page picks their character (character:NAME), or none is active (character:none).
            if (action.startsWith("character:")) {
                val name = action.substringAfter(':')
                check(name == "none" || name in me.characters) { "$name is none of ${me.characters}" }
                me.activeCharacter = name.takeIf { it != "none" }
                return
            }
            // They switch all tournaments off or on again (tournaments:off, tournaments:on).
            if (action.startsWith("tournaments:")) { tournamentsDisabled = action == "tournaments:off"; return }
            val targetName = action.substringAfter(':')
            val target = players.values.find { it.username == targetName } ?: error("No player is named $targetName")
            val answer = when (action.substringBefore(':')) {
                "request" -> route(me, "POST", "/friends/request", buildJsonObject { put("receiverId", target.id) }) { null }
                "accept" -> route(me, "PUT", "/friends/requests/${target.id}", JsonObject(emptyMap())) { if (it == "status") "accepted" else null }
                // A 1v1 of the first game for 50 coins, as the app's send_challenge asks.
                "challenge" -> {
                    socket.sendChallenge(me, target, buildJsonObject {
                        put("opponentID", target.id); put("game", games.first()["id"]!!); put("bet", 50); put("mode", "ONE_V_ONE")
                    })
                    plain("${me.username} challenged ${target.username}")
                }
                "acceptchallenge" -> {
                    check(socket.acceptFrom(me, target)) { "${target.username} has not challenged $name" }
                    plain("${me.username} accepted ${target.username}'s challenge")
                }
                "beat" -> { target.nemeses.add(me.id); me.nemeses.remove(target.id); plain("${me.username} beat ${target.username}") }
                else -> error("Unknown action \"$action\" (join, request:, accept:, beat:, challenge:, acceptchallenge:, findmatch, start:, conclude:, tournaments:, away:, character:)")
            }
            check(answer.status.endsWith(" 200 OK")) { "$name could not $action: ${answer.getBody()?.readUtf8()}" }
        }
    }

    /**
     * Starts (start) or closes (conclude) tournament [id]: a start is news for every player; at the
     * close each player who scored is told their rank, the top three their prize (the coins the
     * tournament's prize list gives that rank).
     */
    private fun tournamentNews(step: String, id: String) {
        val t = tournaments.find { it.id == id } ?: error("No tournament $id")
        fun news(to: Player, type: String, body: String, rank: Int = 0, prize: String = "") = buildJsonObject {
            val nid = "n-" + UUID.randomUUID().toString().take(8)
            put("_id", nid); put("id", nid); put("body", body); put("read", false); put("userId", to.id)
            put("createdAt", now()); put("updatedAt", now())
            put("data", buildJsonObject {
                put("name", t.name); put("rank", rank); put("prize", prize); put("tournamentId", t.id); put("type", type); put("action", "")
            })
        }
        if (step == "start") {
            t.status = "ACTIVE"
            players.values.forEach { it.notifications.add(news(it, "TOURNAMENT_STARTED", "${t.name} has started. Play it now!")) }
            return
        }
        val pool = t.fee * (t.entries.values.sum() + 4)
        t.status = "CONCLUDED"
        t.scores.entries.sortedByDescending { it.value }.forEachIndexed { i, (playerId, score) ->
            val rank = i + 1
            val prize = if (rank <= 3) "${pool / rank} coins" else ""
            players[playerId]?.let {
                it.notifications.add(news(it, if (rank == 1) "TOURNAMENT_CONCLUDED_WINNER" else "TOURNAMENT_CONCLUDED_PLAYER",
                    "${t.name} has ended: you ranked $rank with $score" + if (prize.isEmpty()) "" else ", winning $prize", rank, prize))
            }
        }
    }

    fun notification(to: Player, title: String, from: Player, data: JsonObject = JsonObject(emptyMap())) = buildJsonObject {
        val id = "n-" + UUID.randomUUID().toString().take(8)
        put("_id", id); put("id", id); put("body", "${from.username}: $title"); put("read", false); put("title", title)
        put("user", to.id); put("userId", to.id); put("action", null as String?)
        put("createdAt", java.time.Instant.now().toString()); put("updatedAt", java.time.Instant.now().toString())
        // The app reads the kind (its NotificationType name: IncomingFriendRequest is
        // INCOMING_FRIEND_REQUEST) and the sender's name from data (type, name).
        val type = title.replace(Regex("([a-z])([A-Z])"), "$1_$2").uppercase()
        put("data", JsonObject(data + mapOf("senderId" to JsonPrimitive(from.id), "senderUsername" to JsonPrimitive(from.username),
            "type" to JsonPrimitive(type), "name" to JsonPrimitive(from.username),
            // The friend-request cards read the sender as FriendRequestData (userID, username, avatar).
            "userID" to JsonPrimitive(from.id), "username" to JsonPrimitive(from.username))))
    }

    private fun meta(total: Int, page: Int, size: Int) = buildJsonObject {
        put("total", total); put("lastPage", maxOf(1, (total + size - 1) / size)); put("currentPage", page); put("perPage", size)
    }

    private fun now() = java.time.Instant.now().toString()

    private fun season() = buildJsonObject {
        put("id", "season-1"); put("name", "Season 1"); put("description", "Season 1"); put("image", ""); put("status", "ACTIVE")
        put("startDate", now()); put("endDate", now()); put("createdAt", now()); put("updatedAt", now())
        // The season's prizes for its top three ranks, in gems.
        put("seasonPrizePool", JsonArray((1..3).map { rank ->
            buildJsonObject {
                put("id", "sp-$rank"); put("seasonId", "season-1"); put("rank", rank); put("name", "${300 / rank} gems"); put("type", "GEMS")
                put("value", 300 / rank); put("url", ""); put("createdAt", now()); put("updatedAt", now())
            }
        }))
    }
    private fun today() = java.time.LocalDate.now().toString()

    /** The week's days that fell due while the player was away since their last claim. */
    private fun missedDays(p: Player): Int {
        val last = p.dailyClaims.lastOrNull() ?: return 0
        val away = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(last), java.time.LocalDate.now()).toInt() - 1
        return away.coerceIn(0, 7 - p.dailyClaims.size)
    }

    private fun ok(data: JsonElement, wrap: Boolean = true) =
        MockResponse().setHeader("Content-Type", "application/json")
            .setBody((if (wrap) buildJsonObject { put("isSuccess", true); put("data", data) } else data).toString())

    private fun plain(message: String) = ok(buildJsonObject { put("isSuccess", true); put("message", message) })

    private fun error(code: Int, message: String, type: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
            .setBody(buildJsonObject { put("errorMessage", message); put("statusCode", code); put("errorType", type) }.toString())

    companion object {
        /** Runs the server in the foreground: java gameserver.GameServerKt [port]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = GameServer()
            server.start()
            println("game server at ${server.url}")
            Thread.currentThread().join()
        }
    }
}
