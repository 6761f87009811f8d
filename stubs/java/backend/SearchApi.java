package backend;

/** Stand-in backend: search, suggestions and similar goods (issue 12). */
class SearchApi {
    static void register(Backend backend) {
    }
}
