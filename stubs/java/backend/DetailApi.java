package backend;

/** Stand-in backend: goods detail, favourites, footprints, buying and sharing (issue 11). */
class DetailApi {
    static void register(Backend backend) {
    }
}
