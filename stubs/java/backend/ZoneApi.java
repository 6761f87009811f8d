package backend;

/** Stand-in backend: the goods zones: 9.9, today's hot, limited-time sales, 0-yuan goods (issue 13). */
class ZoneApi {
    static void register(Backend backend) {
    }
}
