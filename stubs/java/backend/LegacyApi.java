package backend;

/** Stand-in backend: the endpoints only older screens call (issue 19). */
class LegacyApi {
    static void register(Backend backend) {
    }
}
