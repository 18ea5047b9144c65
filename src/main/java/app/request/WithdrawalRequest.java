/*
 * Withdrawal request whose money, payee and account must all be given to the constructor and have
 * no setters. money is text, so nothing here checks the amount.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public class WithdrawalRequest implements IRequestApi {
    public CharSequence money;
    public CharSequence payee;
    public CharSequence account;

    public WithdrawalRequest(CharSequence money, CharSequence payee, CharSequence account) {
        this.money = money;
        this.payee = payee;
        this.account = account;
    }

    @Override
    public String getApi() {
        return "withdrawal/add";
    }
}
