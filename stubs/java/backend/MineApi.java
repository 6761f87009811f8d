package backend;

/** Stand-in backend: the mine tab, settings, favourites list, feedback and red packets (issue 15). */
class MineApi {
    static void register(Backend backend) {
    }
}
