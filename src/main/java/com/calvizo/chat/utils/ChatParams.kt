package com.calvizo.chat.utils

/**
 * Where the chat server is, as Chat.init was given it: the socket at scheme://host/nameSpace,
 * REST under scheme://host/nameSpace/api/.
 */
object ChatParams {
    var scheme: String = "https"
    var host: String = ""
    var nameSpace: String = ""
    var chatSessionPath: String = "/socket.io/"
    var fileProviderAuthorities: String = ""
    var authType: AuthType = AuthType.AUTH_WITHOUT_FORM

    /** Names of the extra fields the registration form asks for. */
    var addedFieldsForRegistrationVisitor: List<String> = emptyList()

    fun socketUrl(): String = "$scheme://$host/${nameSpace.trimStart('/')}"

    fun socketPath(): String = chatSessionPath

    fun baseUrl(): String = "$scheme://$host/${nameSpace.trim('/')}/api/"
}
