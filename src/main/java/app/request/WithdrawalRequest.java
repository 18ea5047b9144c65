package app.request;

import d.j.d.j.c_2;

public class WithdrawalRequest implements c_2 {
    public CharSequence money;
    public CharSequence payee;
    public CharSequence account;

    /**
     * Stores the three values as given, with no check for null or empty.
     */
    public WithdrawalRequest(CharSequence money, CharSequence payee, CharSequence account) {
        this.money = money;
        this.payee = payee;
        this.account = account;
    }

    @Override
    public String b() {
        return "withdrawal/add";
    }
}
