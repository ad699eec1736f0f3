/*
 * Checks the account loaders against canned server replies. Each test gives a reply body for a
 * path, sends through a loader's singleton, waits for the result pair, then reads what the loader
 * published into AppData. obj and values build matching input and expectation, with every key
 * mapped to "key-v", so a list comparison shows which JSON key lands in which getter or field. Two
 * tests also assert that a list is null right after sending, and one shows that a failed parse
 * leaves the earlier list untouched.
 */
package app.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.account.AccountFillsLoader;
import app.account.BillListLoader;
import app.account.CommissionListListener;
import app.account.HistoryLoader;
import app.account.PeriodReportListener;
import app.account.RechargeListener;
import app.account.RequestManager;
import app.account.RpmReportListener;
import app.account.UserListLoader;
import app.model.BankAccount;
import app.model.BillDetails;
import app.model.BillSummary;
import app.model.BillerPayment;
import app.model.ComplaintDetails;
import app.model.HistoryModel;
import app.model.ItemList;
import app.model.MenuItem;
import app.model.PaymentSummary;
import app.model.RangeConfig;
import app.support.AppTest;
import config.AppConfig;
import data.AppData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class LoadersTest extends AppTest {
    /**
     * The order matches the getters compared in the history assertions; the last key, tranid, is
     * the one the broken entry leaves out.
     */
    private static final String[] HISTORY_KEYS = {"summary", "deduction", "balance", "status", "timestamp",
            "isrefundrequest", "isrefundprocessed", "tranid"};
    /**
     * Shared by both summary tests. Its order pairs each key with the field in the same position,
     * for example user with referenceNo and with receiptNo.
     */
    private static final String[] SUMMARY_KEYS = {"user", "Rolename", "openingbal", "addbalance", "baltransfer",
            "addoldrefund", "commission", "surcharge", "totalrecharge", "closingbalance", "expectedclosing", "diff"};
    /**
     * Only status and balance are checked; they land in the report's getIfscCode and
     * getAccountNumber.
     */
    private static final String RECHARGE_REPLY = "{\"reqid\":\"R1\",\"status\":\"SUCCESS\",\"remark\":\"done\","
            + "\"balance\":\"950.00\",\"mn\":\"9876543210\",\"field1\":\"f1\",\"ec\":\"0\"}";

    private final Context context = RuntimeEnvironment.getApplication();

    /** A JSON object whose every key maps to "key-v". */
    private static String obj(String... keys) {
        StringBuilder json = new StringBuilder("{");
        // A comma goes in only once something follows the opening brace: obj("a","b") gives
        // {"a":"a-v","b":"b-v"}.
        for (String key : keys) json.append(json.length() > 1 ? "," : "").append('"').append(key).append("\":\"").append(key).append("-v\"");
        return json.append('}').toString();
    }

    /**
     * The expected values for obj of the same keys, in the same order.
     */
    private static List<String> values(String... keys) {
        List<String> values = new ArrayList<>();
        for (String key : keys) values.add(key + "-v");
        return values;
    }

    @Test
    public void eachCallerGetsItsOwnReplyAndAnErrorWhenNoResponseComes() {
        // The same check runs for all eight send methods given here as Sender references.
        // RechargeListener takes a three-part callback and has its own tests below.
        for (Sender s : new Sender[] {UserListLoader.getInstance(context)::sendRequest,
                HistoryLoader.getInstance(context)::sendRequest, AccountFillsLoader.getInstance(context)::requestFills,
                BillListLoader.getInstance(context)::sendRequest, CommissionListListener.getInstance(context)::sendRequest,
                PeriodReportListener.getInstance(context)::sendRequest, RpmReportListener.getInstance(context)::sendRequest,
                RequestManager.getInstance(context)::post}) {
            assertEquals(OWN_REPLIES, overlapping(s));
        }
    }

    @Test
    public void userListLoaderPublishesBillerPayments() {
        String[] keys = {"username", "name", "balance", "userid"};
        // username, name, balance and userid land in getBillerId, getBillerName, getCustomerRef
        // and receiptUrl, in that order.
        assertArrayEquals(r("USER", "Load"), call(UserListLoader.getInstance(context)::sendRequest, "users", "[" + obj(keys) + "]"));
        BillerPayment user = (BillerPayment) AppData.userList.get(0);
        assertEquals(values(keys), Arrays.asList(user.getBillerId(), user.getBillerName(), user.getCustomerRef(), user.receiptUrl));
    }

    @Test
    public void historyLoaderPublishesHistoryModels() {
        assertArrayEquals(r("HISTORY", "History Load"),
                call(HistoryLoader.getInstance(context)::sendRequest, "history", "[" + obj(HISTORY_KEYS) + "]"));
        assertEquals(1, AppData.history.size());
        HistoryModel h = (HistoryModel) AppData.history.get(0);
        assertEquals(values(HISTORY_KEYS), Arrays.asList(h.getSummary(), h.getDeduction(), h.getBalance(), h.getStatus(),
                h.getTimestamp(), h.getIsRefundRequest(), h.getIsRefundProcessed(), h.getTranId()));
    }

    @Test
    public void historyEntryMissingAKeyIsAnErrorAndKeepsTheEarlierList() {
        List<Object> earlier = new ArrayList<>(List.of("earlier"));
        AppData.history = earlier;
        // Dropping the last key makes this second entry invalid, while the first entry still
        // parses.
        String broken = obj(Arrays.copyOf(HISTORY_KEYS, HISTORY_KEYS.length - 1)); // no "tranid"
        assertArrayEquals(r("ERROR", "Something wrong happening!!"),
                call(HistoryLoader.getInstance(context)::sendRequest, "history", "[" + obj(HISTORY_KEYS) + "," + broken + "]"));
        // assertSame shows that no new list was published and that the first, valid entry was not
        // added to the old list: the reply counts only when every entry parses.
        assertSame(earlier, AppData.history);
        assertEquals(List.of("earlier"), AppData.history);
    }

    @Test
    public void accountFillsLoaderPublishesTheLedger() {
        String[] keys = {"id", "credit", "debit", "balance", "summary", "timestamp"};
        assertArrayEquals(r("PAYMENT", "Load"),
                call(AccountFillsLoader.getInstance(context)::requestFills, "fills", "[" + obj(keys) + "]"));
        ComplaintDetails fill = (ComplaintDetails) AppData.accountFills.get(0);
        // The ledger keys map to complaint fields: id to complaintId, credit to getComplaintType,
        // and so on down to timestamp to getResolution.
        assertEquals(values(keys), Arrays.asList(fill.complaintId, fill.getComplaintType(), fill.getDescription(),
                fill.getTitle(), fill.getCreatedDate(), fill.getResolution()));
    }

    @Test
    public void accountFillsEmptyReplyClearsTheList() {
        AppData.accountFills = new ArrayList<>(List.of("earlier"));
        // An empty array reports ELSE and leaves an empty list, neither null nor the earlier list.
        assertArrayEquals(r("ELSE", "Account fills not found!"),
                call(AccountFillsLoader.getInstance(context)::requestFills, "fills", "[]"));
        assertTrue(AppData.accountFills.isEmpty());
    }

    @Test
    public void billListLoaderClearsTheListThenPublishesBillsForTrueAndFalse() {
        String[] keys = {"dueDate", "billAmount", "statusMessage", "acceptPayment", "acceptPartPay", "maxBillAmount",
                "customername", "billnumber", "billdate", "billperiod"};
        BillListLoader loader = BillListLoader.getInstance(context);
        // Both values of success publish the parsed bills; the flag only comes back as the text of
        // the result data.
        for (String success : new String[] {"true", "false"}) {
            AppData.billList = new ArrayList<>(List.of("earlier"));
            reply("bills", "{\"success\":" + success + ",\"data\":[" + obj(keys) + "]}");
            List<String[]> results = new ArrayList<>();
            loader.sendRequest((result, data) -> results.add(r(result, data)), url("bills"), Map.of("id", "7"));
            // Checked before waiting: sendRequest clears billList at once, so a screen reading it
            // while the request runs finds null.
            assertNull(AppData.billList);
            await(() -> !results.isEmpty());
            assertArrayEquals(r("BILL", success), results.get(0));
            // A single bill, so the earlier entry was not kept alongside it.
            assertEquals(1, AppData.billList.size());
            BillDetails bill = (BillDetails) AppData.billList.get(0);
            assertEquals(values(keys), Arrays.asList(bill.dueDate, bill.billAmount, bill.statusMessage, bill.acceptPayment,
                    bill.acceptPartPay, bill.maxBillAmount, bill.customerName, bill.billNumber, bill.billDate, bill.billPeriod));
        }
    }

    @Test
    public void commissionListKeepsEachTypesProvidersAndEachProvidersSlabs() {
        // Two providers, with two slabs and one slab; the DTH type below has isslab false and no
        // slab array at all.
        String prepaid = "{\"providertype\":\"Prepaid\",\"icon\":\"p.png\",\"providerscount\":2,\"data\":["
                + "{\"providername\":\"Airtel\",\"providercode\":1,\"ispercent\":true,\"commission\":\"2\",\"isslab\":true,\"slabcount\":2,"
                + "\"slab\":[{\"min\":10,\"max\":99,\"ispercent\":true,\"commission\":\"1\"},"
                + "{\"min\":100,\"max\":500,\"ispercent\":false,\"commission\":\"5\"}]},"
                + "{\"providername\":\"Jio\",\"providercode\":2,\"ispercent\":false,\"commission\":\"3\",\"isslab\":true,\"slabcount\":1,"
                + "\"slab\":[{\"min\":1,\"max\":9,\"ispercent\":true,\"commission\":\"0.5\"}]}]}";
        String dth = "{\"providertype\":\"DTH\",\"icon\":\"d.png\",\"providerscount\":1,\"data\":["
                + "{\"providername\":\"Tata\",\"providercode\":3,\"ispercent\":true,\"commission\":\"4\",\"isslab\":false,\"slabcount\":0}]}";
        AppData.commissionList = new ArrayList<>(List.of("earlier"));
        reply("commission", "[" + prepaid + "," + dth + "]");
        List<String[]> results = new ArrayList<>();
        CommissionListListener.getInstance(context).sendRequest((result, data) -> results.add(r(result, data)),
                url("commission"), Map.of("id", "7"));
        // As with billList, the list is cleared as soon as the request is sent.
        assertNull(AppData.commissionList);
        await(() -> !results.isEmpty());
        assertArrayEquals(r("COMM", "null"), results.get(0));

        List<?> types = AppData.commissionList;
        assertEquals(2, types.size());
        ItemList prepaidType = (ItemList) types.get(0);
        ItemList dthType = (ItemList) types.get(1);
        // providertype becomes each type's getCustomerId and each providername a provider's
        // getTitle, with reply order kept.
        assertEquals(List.of("Prepaid", "DTH"), List.of(prepaidType.getCustomerId(), dthType.getCustomerId()));
        assertEquals(List.of("Airtel", "Jio"), titles(prepaidType.getItems()));
        assertEquals(List.of("Tata"), titles(dthType.getItems()));

        // The slabs keep reply order; bounds flattens them into min, max pairs.
        assertEquals(List.of(10, 99, 100, 500), bounds(((MenuItem) prepaidType.getItems().get(0)).getChildren()));
        assertEquals(List.of(1, 9), bounds(((MenuItem) prepaidType.getItems().get(1)).getChildren()));
        // A provider without slabs gets an empty children list, not null.
        assertTrue(((MenuItem) dthType.getItems().get(0)).getChildren().isEmpty());
    }

    private static List<String> titles(List<?> items) {
        List<String> titles = new ArrayList<>();
        for (Object item : items) titles.add(((MenuItem) item).getTitle());
        return titles;
    }

    private static List<Integer> bounds(List<?> slabs) {
        List<Integer> bounds = new ArrayList<>();
        for (Object slab : slabs) {
            bounds.add(((RangeConfig) slab).getMinCount());
            bounds.add(((RangeConfig) slab).getMaxCount());
        }
        return bounds;
    }

    @Test
    public void periodReportListenerPublishesTheBillSummary() {
        // The result data is empty for this report; the parsed values go only into
        // AppData.billSummary.
        assertArrayEquals(r("RPD", ""), call(PeriodReportListener.getInstance(context)::sendRequest, "rpd", obj(SUMMARY_KEYS)));
        BillSummary s = AppData.billSummary;
        assertEquals(values(SUMMARY_KEYS), Arrays.asList(s.referenceNo, s.purpose, s.totalAmount, s.taxAmount, s.netAmount,
                s.discount, s.penalty, s.lateFee, s.interest, s.payable, s.paidAmount, s.balance));
    }

    @Test
    public void rpmReportListenerPublishesThePaymentSummary() {
        assertArrayEquals(r("RPM", ""), call(RpmReportListener.getInstance(context)::sendRequest, "rpm", obj(SUMMARY_KEYS)));
        PaymentSummary s = AppData.paymentSummary;
        assertEquals(values(SUMMARY_KEYS), Arrays.asList(s.receiptNo, s.purpose, s.totalAmount, s.taxAmount, s.netAmount,
                s.discount, s.penalty, s.lateFee, s.interest, s.payable, s.paidAmount, s.balance));
    }

    @Test
    public void rechargeListenerReportsThenTellsTheRegisteredListener() {
        List<Object[]> results = new ArrayList<>();
        List<BankAccount> completed = new ArrayList<>();
        // The static listener is set before sending; the loader calls it with the report.
        AppConfig.rechargeResultListener = (prefs, report, a, b) -> completed.add(report);
        reply("recharge", RECHARGE_REPLY);
        RechargeListener.getInstance(context).sendRequest((result, message, report) -> results.add(new Object[] {result, message, report}),
                url("recharge"), Map.of("id", "7"));
        // Waits on the listener; by the time it has run, the caller has received exactly one
        // result.
        await(() -> !completed.isEmpty());
        assertEquals(1, results.size());
        assertEquals("RECHARGE", results.get(0)[0]);
        assertEquals("SUCCESS", results.get(0)[1]);
        BankAccount report = (BankAccount) results.get(0)[2];
        assertEquals("SUCCESS", report.getIfscCode());
        assertEquals("950.00", report.getAccountNumber());
        // The caller and the listener receive the same report object.
        assertSame(report, completed.get(0));
    }

    @Test
    public void rechargeRepliesReachTheCallerAndListenerOfTheirOwnRequest() {
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        List<String> completed = new ArrayList<>();
        reply("recharge", RECHARGE_REPLY);
        AppConfig.rechargeResultListener = (prefs, report, a, b) -> completed.add("first");
        RechargeListener.getInstance(context).sendRequest((result, message, report) -> first.add(result + "|" + message),
                url("recharge"), Map.of("id", "7"));
        // The listener is swapped between the two sends, so the first reply must reach the
        // listener that was set when its own request went out.
        AppConfig.rechargeResultListener = (prefs, report, a, b) -> completed.add("second");
        RechargeListener.getInstance(context).sendRequest((result, message, report) -> second.add(result + "|" + message),
                unreachable("recharge"), Map.of("id", "8"));
        await(() -> first.size() + second.size() >= 2);
        assertEquals(List.of("RECHARGE|SUCCESS"), first);
        // The second request fails; its caller gets ERROR with AppConfig.MSG_UNKNOWN_ERROR and no
        // listener runs for it, so completed holds only first.
        assertEquals(List.of("ERROR|" + AppConfig.MSG_UNKNOWN_ERROR), second);
        assertEquals(List.of("first"), completed);
    }
}
