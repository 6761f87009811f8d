package backend;

/** Stand-in backend: balances, withdrawals, orders, team and invites (issue 16). */
class MoneyApi {
    static void register(Backend backend) {
    }
}
