/*
 * Checks the wallet screens for the seeded rider against a StubServer: the balance, a history list
 * that loads more entries when scrolled, and a top-up. The top-up opens the payment gateway with
 * an order and credits the wallet once a paid payment is reported. The gateway's callbacks are
 * driven by calling AddMoneyActivity's onPaymentSuccess and onPaymentError directly with data
 * built by paid(). addMoney() reads the order back from the intent the screen starts.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeza.bus.captain.R;
import com.bribeza.bus.captain.activity.AddMoneyActivity;
import com.bribeza.bus.captain.activity.WalletTransactionActivity;
import com.bribeza.bus.captain.network.RequestControllerKtx;
import com.bribeza.bus.captain.network.request.InitOrderRequest;
import com.bribeza.bus.captain.network.retro.BaseWebServices;
import com.razorpay.PaymentData;
import java.lang.reflect.Method;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import start.Screens;
import stubs.server.StubServer;

/** Wallet balance, paged history and a top-up through the gateway; and the top-up's checks. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** The gateway's answer for a paid order, as Razorpay's checkout hands it to the screen. */
    private static PaymentData paid(String orderId) throws Exception {
        // setAccessible lets each setter be called even if it is not public. The payment id is
        // pay_ plus the order id after its first six characters, so order_0000000000000000 gives
        // pay_0000000000000000.
        PaymentData data = new PaymentData();
        for (String[] field : new String[][] {{"setOrderId", orderId}, {"setPaymentId", "pay_" + orderId.substring(6)}, {"setSignature", "sig"}}) {
            Method set = PaymentData.class.getDeclaredMethod(field[0], String.class);
            set.setAccessible(true);
            set.invoke(data, field[1]);
        }
        return data;
    }

    /** Taps "Add money" and returns the order the gateway was opened with, or null if it was not. */
    private static JSONObject addMoney(Activity addMoney) throws Exception {
        Rider.tap(addMoney, R.id.btAddMoney);
        // getNextStartedActivity returns null when the tap started nothing, which the tests read
        // as the gateway not opening. Its OPTIONS extra holds the order as JSON.
        Intent gateway = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return gateway == null ? null : new JSONObject(gateway.getStringExtra("OPTIONS"));
    }

    @Test
    public void walletShowsBalancePagesHistoryAndCreditsAPaidTopUp() throws Exception {
        StubServer server = Screens.host();
        Screens.login(server, Rider.NEHA);
        BaseWebServices gds = RequestControllerKtx.Companion.getINSTANCE().createService(BaseWebServices.class, true, true);
        // Nine orders of 100 to 900 are created and never paid, so the balance below stays 1380.0.
        for (int i = 1; i <= 9; i++) gds.initOrder(new InitOrderRequest(null, 100 * i, "RZP", null)).execute(); // unpaid orders
        Activity wallet = Rider.open(Rider.tap(Rider.dashboard(), R.id.navigation_more), R.id.layout_wallet);
        assertEquals("1380.0", Rider.text(wallet, R.id.tvMoneyValue));
        assertEquals("0.0", Rider.text(wallet, R.id.tvBonusValue));

        Activity history = Rider.open(wallet, R.id.rlHistory);
        assertEquals(WalletTransactionActivity.class, history.getClass());
        RecyclerView list = history.findViewById(R.id.rvTransactionHistory);
        // The first page holds 10 entries; scrolling to the last row loads more, bringing the
        // count to 13.
        assertEquals(10, list.getAdapter().getItemCount());
        list.smoothScrollToPosition(9);
        Screens.settle(1500);
        assertEquals(13, list.getAdapter().getItemCount());

        Activity addMoney = Rider.open(wallet, R.id.rlAddMoney);
        // The 500 chip fills the amount that the order is then created with.
        Rider.tap(addMoney, R.id.chipFiveHundred);
        JSONObject order = addMoney(addMoney);
        assertEquals(500, order.getInt("amount"));
        assertEquals("rzp_test_replacement", order.getString("key"));
        // A refresh before any payment still shows the old balance.
        assertEquals("1380.0", Rider.text(Rider.tap(wallet, R.id.ivReferesh), R.id.tvMoneyValue)); // not paid yet

        ((AddMoneyActivity) addMoney).onPaymentSuccess("pay", paid(order.getString("order_id")));
        // The payment matches the order just opened, so the screen finishes, and returnTo
        // refreshes the wallet to 1380 + 500 = 1880.0.
        Screens.settle(400);
        assertTrue(addMoney.isFinishing());
        Rider.returnTo(wallet, addMoney);
        assertEquals("1880.0", Rider.text(wallet, R.id.tvMoneyValue));
    }

    @Test
    public void topUpNeedsAnAmountAboveZeroAndAPaymentForItsOwnOrder() throws Exception {
        StubServer server = Screens.host();
        Screens.login(server, Rider.NEHA);
        Activity addMoney = Robolectric.buildActivity(AddMoneyActivity.class).setup().get();
        // With no amount entered, the tap opens nothing and shows no toast; 0 is refused with a
        // toast, also without opening the gateway.
        assertNull(addMoney(addMoney)); // no amount: nothing asked
        assertNull(ShadowToast.getTextOfLatestToast());
        Rider.type(addMoney, R.id.etAmount, "0");
        assertNull(addMoney(addMoney));
        assertEquals("Amount must be more than zero", ShadowToast.getTextOfLatestToast());

        Rider.type(addMoney, R.id.etAmount, "250");
        JSONObject order = addMoney(addMoney);
        ((AddMoneyActivity) addMoney).onPaymentError(2, "{\"error\":{\"reason\":\"payment_cancelled\"}}", null);
        // The error's JSON description is parsed, and its reason is shown as the toast.
        assertEquals("payment_cancelled", ShadowToast.getTextOfLatestToast());
        ((AddMoneyActivity) addMoney).onPaymentSuccess("pay", paid("order_0000000000000000"));
        // A success for an order the screen did not open is refused with a toast naming its own
        // order, and the screen stays open.
        Screens.settle(400);
        assertEquals("Payment is not for order " + order.getString("order_id"), ShadowToast.getTextOfLatestToast());
        assertFalse(addMoney.isFinishing());
    }
}
