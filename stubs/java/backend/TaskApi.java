package backend;

/** Stand-in backend: red packets, tasks, sign-in and points (issue 17). */
class TaskApi {
    static void register(Backend backend) {
    }
}
