/*
 * Builds a grid of menu tiles that depends on the user's role, and sends each tap to a screen or
 * to logout. onCreate prepares the session store and the shared image loader. onCreateView
 * inflates the layout, fills the scrolling news line, looks up the header and the grid, and then
 * calls setupGrid. setupGrid asks buildMenuItems for the tiles, and that method also sets the
 * header text. It then installs a click listener that maps each tile's code string to an activity.
 * The floating button opens the report screen separately, and every failure is printed and sent to
 * Crashlytics instead of being thrown.
 */
package app.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appmypaywallet.R;
import com.appmypaywallet.activity.AccountFillsActivity;
import com.appmypaywallet.activity.BankDetailsActivity;
import com.appmypaywallet.activity.CommActivity;
import com.appmypaywallet.activity.CreateUsersActivity;
import com.appmypaywallet.activity.CreditAndDebitActivity;
import com.appmypaywallet.activity.DMRAccountFillsActivity;
import com.appmypaywallet.activity.DMRHistoryActivity;
import com.appmypaywallet.activity.DownActivity;
import com.appmypaywallet.activity.HistoryActivity;
import com.appmypaywallet.activity.PaymentRequestActivity;
import com.appmypaywallet.activity.ReportActivity;
import com.appmypaywallet.activity.UserListActivity;
import com.appmypaywallet.activity.UserPaymentRequestActivity;

import app.model.SessionInfo;

import adapter.MenuAdapter;

import session.SessionStore;

import androidx.appcompat.app.AppCompatDelegate;

import config.AppConfig;
import config.DataHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment implements View.OnClickListener itself, so onCreateView can register this instance
 * as the floating button's listener.
 */
public class MenuFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = "b";
    public View rootView;
    public GridView menuGrid;
    public RecyclerView recyclerView;
    public MenuAdapter menuAdapter;
    public SessionStore session;
    public DataHelper dataHelper;
    public TextView marqueeText;
    public TextView headerText;
    /**
     * Filter text handed to MenuAdapter. It starts empty, and nothing in this class assigns it
     * again.
     */
    public String searchText = "";

    /**
     * Plain factory with no argument bundle. The fragment reads its menu state from the session
     * store, not from arguments.
     */
    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    static {
        // Runs once when the class loads, so AppCompat can inflate vector drawables that other
        // drawable resources refer to before any view of this fragment is built.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden for the host window. This needs getActivity() to be
        // non-null, which holds once the fragment is attached.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // The session store must exist before onCreateView, because both the news text and the
        // whole menu are read from it.
        session = new SessionStore(getActivity());
        dataHelper = new DataHelper(getActivity());
        ImageLoader imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton. The guard initialises it with default settings
        // only the first time and leaves an existing configuration alone.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Applied again here so the setting holds each time the view is rebuilt, not only on first
        // creation.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        rootView = inflater.inflate(R.layout.fragment_mores, container, false);


        marqueeText = rootView.findViewById(R.id.marqueetext);

        // The news text is parsed as HTML so that its markup renders as styling. The single-line
        // setting and the selected state are what let a marquee TextView keep scrolling.
        marqueeText.setText(Html.fromHtml(session.getNewsText()));
        marqueeText.setSingleLine(true);
        marqueeText.setSelected(true);
        // headerText must be assigned before setupGrid runs. buildMenuItems writes the header for
        // dealer roles and hides it for unrecognised roles, so a null view here would fail the
        // whole menu build.
        headerText = rootView.findViewById(R.id.panel);
        menuGrid = rootView.findViewById(R.id.gridview);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        setupGrid();
        // The only click this fragment handles directly. Grid taps go through the listener that
        // setupGrid installs.
        rootView.findViewById(R.id.fab).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The inner and outer try blocks both log TAG and record the exception in Crashlytics, so
        // a failed launch never crashes the fragment.
        try {
            if (v.getId() == R.id.fab) {
                try {
                    Intent activity = new Intent(getActivity(), ReportActivity.class);
                    startActivity(activity);
                    // Replaces the default transition: the first animation is used for the
                    // incoming screen and the second for this one. Every launch from the grid uses
                    // the same pair.
                    getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

        } catch (Exception ee) {
            ee.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ee);
        }
    }



    /**
     * Builds the tile list once for the adapter, then installs a click listener that rebuilds the
     * list on every tap.
     */
    public final void setupGrid() {
        try {
            List<SessionInfo> menuItems = buildMenuItems();
            // The grid is filled only when there is at least one tile. Otherwise the surrounding
            // panel is hidden.
            if (menuItems.size() > 0) {
                menuAdapter = new MenuAdapter(getActivity(), menuItems, searchText);
                menuGrid.setAdapter(menuAdapter);
                menuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // The list is rebuilt on each tap and indexed by the tapped position, so
                        // the launched screen matches the tapped tile only while the session's
                        // user type and flags are unchanged since setup. Each rebuild also
                        // reapplies the header changes made by buildMenuItems. Example: for an API
                        // Member with DMR and payment requests off, the tiles are History, Bank,
                        // Account Fill and Logout, so position 1 gives code 15 and opens
                        // BankDetailsActivity.
                        String code = ((SessionInfo) buildMenuItems().get(position)).getDeviceId();

                        // Codes are compared as strings, and a code that matches none of the
                        // branches makes the tap do nothing.
                        if (code.equals("1")) {

                            Intent activity = new Intent(getActivity(), CreateUsersActivity.class);
                            startActivity(activity);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (code.equals("2")) {

                            // Code 2 is built with either credit label, so the same screen opens
                            // whether or not credit is allowed.
                            Intent activity = new Intent(getActivity(), CreditAndDebitActivity.class);
                            startActivity(activity);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (code.equals("3")) {

                            Intent activity = new Intent(getActivity(), UserListActivity.class);
                            // Codes 3, 4 and 5 all open UserListActivity and differ only in the
                            // EXTRA_USER_TYPE value, which tells that screen which list to show.
                            activity.putExtra(AppConfig.EXTRA_USER_TYPE, "MDealer");
                            startActivity(activity);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (code.equals("4")) {

                            Intent activity = new Intent(getActivity(), UserListActivity.class);
                            activity.putExtra(AppConfig.EXTRA_USER_TYPE, "Dealer");
                            startActivity(activity);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (code.equals("5")) {
                            Intent activity = new Intent(getActivity(), UserListActivity.class);
                            activity.putExtra(AppConfig.EXTRA_USER_TYPE, "Vendor");
                            startActivity(activity);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (code.equals("11")) {

                            Intent activity = new Intent(getActivity(), HistoryActivity.class);
                            startActivity(activity);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (code.equals("12")) {

                            Intent activity = new Intent(getActivity(), DMRHistoryActivity.class);
                            startActivity(activity);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (code.equals("13")) {

                            Intent activity = new Intent(getActivity(), DownActivity.class);
                            startActivity(activity);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (code.equals("14")) {

                            Intent activity = new Intent(getActivity(), CommActivity.class);
                            startActivity(activity);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (code.equals("15")) {

                            Intent activity = new Intent(getActivity(), BankDetailsActivity.class);
                            startActivity(activity);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (code.equals("16")) {

                            Intent activity = new Intent(getActivity(), AccountFillsActivity.class);
                            startActivity(activity);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (code.equals("17")) {

                            Intent activity = new Intent(getActivity(), DMRAccountFillsActivity.class);
                            startActivity(activity);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (code.equals("18")) {

                            Intent activity = new Intent(getActivity(), PaymentRequestActivity.class);
                            startActivity(activity);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (code.equals("19")) {

                            Intent activity = new Intent(getActivity(), UserPaymentRequestActivity.class);
                            startActivity(activity);
                            getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (code.equals("20")) {
                            // Logout resets the stored session with the logout-state and
                            // cleared-credential constants, then finishes the host activity
                            // without starting another screen or setting a transition.
                            session.reset(AppConfig.LOGOUT_STATE, AppConfig.CLEARED_CREDENTIAL, AppConfig.CLEARED_CREDENTIAL);
                            getActivity().finish();
                        }
                    }
                });
            } else {
                // With no tiles, the whole panel is hidden instead of showing an empty grid.
                rootView.findViewById(R.id.panelliner).setVisibility(View.GONE);
            }

        } catch (Exception ee) {
            // Any failure here, such as a null user type or flag from the session or a missing
            // view, leaves the grid without an adapter or click listener and is only logged.
            ee.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ee);
        }
    }

    /**
     * Chooses tiles by exact match on the session user type, testing API Member, SDealer, MDealer
     * and Dealer in that order; any other value falls to the last branch. Each branch appends
     * tiles in display order, so positions differ between roles. Flags are strings compared with
     * "true", so any other value, "TRUE" included, counts as off, and a null flag or type throws.
     * The method writes headerText as a side effect.
     */
    public List buildMenuItems() {
        final List<SessionInfo> items = new ArrayList<SessionInfo>();
        SessionInfo item;
        // API Member gets no header change and no user-management tiles: History, Bank and Account
        // Fill, plus DMR and payment-request tiles when their flags are on, and then Logout.
        if (session.getUserType().equals("API Member")) {
            item = new SessionInfo(0L, R.drawable.ic_hours, AppConfig.LABEL_HISTORY, "11");
            items.add(item);
            // isDmrEnabled is checked twice in each branch, once for DMR history (code 12) and
            // once for DMR account fill (code 17), so both tiles appear or neither does.
            if (session.isDmrEnabled().equals("true")) {

                item = new SessionInfo(0L, R.drawable.ic_money, AppConfig.LABEL_DMR_HISTORY, "12");
                items.add(item);
            }
            item = new SessionInfo(0L, R.drawable.ic_menu_bank, AppConfig.LABEL_BANK, "15");
            items.add(item);
            item = new SessionInfo(0L, R.drawable.ic_account_fill, AppConfig.LABEL_ACCOUNT_FILL, "16");
            items.add(item);
            if (session.isDmrEnabled().equals("true")) {

                item = new SessionInfo(0L, R.drawable.ic_account_fill, AppConfig.LABEL_DMR_ACCOUNT_FILL, "17");
                items.add(item);
            }
            if (session.isPaymentRequestEnabled().equals("true")) {
                item = new SessionInfo(0L, R.drawable.ic_payment_req, AppConfig.LABEL_PAYMENT_REQUEST, "18");
                items.add(item);
            }

            item = new SessionInfo(0L, R.drawable.ic_logout, AppConfig.LABEL_LOGOUT, "20");
            items.add(item);
        } else if (session.getUserType().equals("SDealer")) {
            // SDealer, MDealer and Dealer each write their own header constant. Only the final
            // branch clears and hides the header.
            headerText.setText(AppConfig.HEADER_SDEALER);
            item = new SessionInfo(0L, R.drawable.ic_adduser, AppConfig.LABEL_ADD_USER, "1");
            items.add(item);
            // The credit tile appears only when credit is enabled. isCreditAllowed then picks only
            // its label, and the code is 2 either way.
            if (session.isCreditEnabled().equals("true")) {
                if (session.isCreditAllowed().equals("true")) {
                    item = new SessionInfo(1L, R.drawable.ic_credit_debit, AppConfig.LABEL_CREDIT_DEBIT_ENABLED, "2");
                    items.add(item);
                } else {
                    item = new SessionInfo(1L, R.drawable.ic_credit_debit, AppConfig.LABEL_CREDIT_DEBIT_DISABLED, "2");
                    items.add(item);
                }
            }
            item = new SessionInfo(0L, R.drawable.ic_commission, AppConfig.LABEL_COMMISSION, "14");
            items.add(item);
            // Only SDealer gets all three user lists (codes 3, 4 and 5). MDealer gets the Dealer
            // and Vendor lists, and Dealer gets only the Vendor list.
            item = new SessionInfo(2L, R.drawable.ic_userlist, AppConfig.LABEL_MDEALER_LIST, "3");
            items.add(item);
            item = new SessionInfo(3L, R.drawable.ic_userlist, AppConfig.LABEL_DEALER_LIST, "4");
            items.add(item);
            item = new SessionInfo(4L, R.drawable.ic_userlist, AppConfig.LABEL_VENDOR_LIST, "5");
            items.add(item);
            item = new SessionInfo(0L, R.drawable.ic_hours, AppConfig.LABEL_HISTORY, "11");
            items.add(item);
            if (session.isDmrEnabled().equals("true")) {

                item = new SessionInfo(0L, R.drawable.ic_money, AppConfig.LABEL_DMR_HISTORY, "12");
                items.add(item);
            }
            // Inside this branch the user type is already SDealer, so this test always passes and
            // Downline (code 13) is always listed. The same holds in the MDealer and Dealer
            // branches.
            if (session.getUserType().equals("SDealer") || session.getUserType().equals("MDealer") || session.getUserType().equals("Dealer")) {
                item = new SessionInfo(0L, R.drawable.ic_downline, AppConfig.LABEL_DOWNLINE, "13");
                items.add(item);
            }
            item = new SessionInfo(0L, R.drawable.ic_menu_bank, AppConfig.LABEL_BANK, "15");
            items.add(item);
            item = new SessionInfo(0L, R.drawable.ic_account_fill, AppConfig.LABEL_ACCOUNT_FILL, "16");
            items.add(item);
            if (session.isDmrEnabled().equals("true")) {

                item = new SessionInfo(0L, R.drawable.ic_account_fill, AppConfig.LABEL_DMR_ACCOUNT_FILL, "17");
                items.add(item);
            }
            if (session.isPaymentRequestEnabled().equals("true")) {
                item = new SessionInfo(0L, R.drawable.ic_payment_req, AppConfig.LABEL_PAYMENT_REQUEST, "18");
                items.add(item);
            }
            // User Request (code 19) needs both the flag and a dealer role. This branch already
            // satisfies the role, so only the flag decides.
            if (session.isUserRequestEnabled().equals("true")) {
                if (session.getUserType().equals("SDealer") || session.getUserType().equals("MDealer") || session.getUserType().equals("Dealer")) {
                    item = new SessionInfo(0L, R.drawable.ic_user_request, AppConfig.LABEL_USER_REQUEST, "19");
                    items.add(item);
                }
            }

            item = new SessionInfo(0L, R.drawable.ic_logout, AppConfig.LABEL_LOGOUT, "20");
            items.add(item);
        } else if (session.getUserType().equals("MDealer")) {
            // MDealer uses a different order: the user lists come before Commission and Bank, and
            // History follows Bank, so a given tile sits at different positions for different
            // roles.
            headerText.setText(AppConfig.HEADER_MDEALER);
            item = new SessionInfo(0L, R.drawable.ic_adduser, AppConfig.LABEL_ADD_USER, "1");
            items.add(item);
            if (session.isCreditEnabled().equals("true")) {
                if (session.isCreditAllowed().equals("true")) {
                    item = new SessionInfo(1L, R.drawable.ic_credit_debit, AppConfig.LABEL_CREDIT_DEBIT_ENABLED, "2");
                    items.add(item);
                } else {
                    item = new SessionInfo(1L, R.drawable.ic_credit_debit, AppConfig.LABEL_CREDIT_DEBIT_DISABLED, "2");
                    items.add(item);
                }
            }

            item = new SessionInfo(3L, R.drawable.ic_userlist, AppConfig.LABEL_DEALER_LIST, "4");
            items.add(item);
            item = new SessionInfo(4L, R.drawable.ic_userlist, AppConfig.LABEL_VENDOR_LIST, "5");
            items.add(item);
            item = new SessionInfo(0L, R.drawable.ic_commission, AppConfig.LABEL_COMMISSION, "14");
            items.add(item);
            item = new SessionInfo(0L, R.drawable.ic_menu_bank, AppConfig.LABEL_BANK, "15");
            items.add(item);
            item = new SessionInfo(0L, R.drawable.ic_hours, AppConfig.LABEL_HISTORY, "11");
            items.add(item);
            if (session.isDmrEnabled().equals("true")) {

                item = new SessionInfo(0L, R.drawable.ic_money, AppConfig.LABEL_DMR_HISTORY, "12");
                items.add(item);
            }
            if (session.getUserType().equals("SDealer") || session.getUserType().equals("MDealer") || session.getUserType().equals("Dealer")) {
                item = new SessionInfo(0L, R.drawable.ic_downline, AppConfig.LABEL_DOWNLINE, "13");
                items.add(item);
            }
            item = new SessionInfo(0L, R.drawable.ic_account_fill, AppConfig.LABEL_ACCOUNT_FILL, "16");
            items.add(item);
            if (session.isDmrEnabled().equals("true")) {

                item = new SessionInfo(0L, R.drawable.ic_account_fill, AppConfig.LABEL_DMR_ACCOUNT_FILL, "17");
                items.add(item);
            }
            if (session.isPaymentRequestEnabled().equals("true")) {
                item = new SessionInfo(0L, R.drawable.ic_payment_req, AppConfig.LABEL_PAYMENT_REQUEST, "18");
                items.add(item);

            }
            if (session.isUserRequestEnabled().equals("true")) {
                if (session.getUserType().equals("SDealer") || session.getUserType().equals("MDealer") || session.getUserType().equals("Dealer")) {
                    item = new SessionInfo(0L, R.drawable.ic_user_request, AppConfig.LABEL_USER_REQUEST, "19");
                    items.add(item);
                }
            }

            item = new SessionInfo(0L, R.drawable.ic_logout, AppConfig.LABEL_LOGOUT, "20");
            items.add(item);
        } else if (session.getUserType().equals("Dealer")) {
            // Dealer follows the MDealer pattern with only the Vendor list, and Commission comes
            // after Downline.
            headerText.setText(AppConfig.HEADER_DEALER);
            item = new SessionInfo(0L, R.drawable.ic_adduser, AppConfig.LABEL_ADD_USER, "1");
            items.add(item);
            if (session.isCreditEnabled().equals("true")) {
                if (session.isCreditAllowed().equals("true")) {
                    item = new SessionInfo(1L, R.drawable.ic_credit_debit, AppConfig.LABEL_CREDIT_DEBIT_ENABLED, "2");
                    items.add(item);
                } else {
                    item = new SessionInfo(1L, R.drawable.ic_credit_debit, AppConfig.LABEL_CREDIT_DEBIT_DISABLED, "2");
                    items.add(item);
                }
            }

            item = new SessionInfo(4L, R.drawable.ic_userlist, AppConfig.LABEL_VENDOR_LIST, "5");
            items.add(item);
            item = new SessionInfo(0L, R.drawable.ic_hours, AppConfig.LABEL_HISTORY, "11");
            items.add(item);
            if (session.isDmrEnabled().equals("true")) {

                item = new SessionInfo(0L, R.drawable.ic_money, AppConfig.LABEL_DMR_HISTORY, "12");
                items.add(item);
            }
            if (session.getUserType().equals("SDealer") || session.getUserType().equals("MDealer") || session.getUserType().equals("Dealer")) {
                item = new SessionInfo(0L, R.drawable.ic_downline, AppConfig.LABEL_DOWNLINE, "13");
                items.add(item);
            }
            item = new SessionInfo(0L, R.drawable.ic_commission, AppConfig.LABEL_COMMISSION, "14");
            items.add(item);
            item = new SessionInfo(0L, R.drawable.ic_menu_bank, AppConfig.LABEL_BANK, "15");
            items.add(item);
            item = new SessionInfo(0L, R.drawable.ic_account_fill, AppConfig.LABEL_ACCOUNT_FILL, "16");
            items.add(item);

            if (session.isDmrEnabled().equals("true")) {

                item = new SessionInfo(0L, R.drawable.ic_account_fill, AppConfig.LABEL_DMR_ACCOUNT_FILL, "17");
                items.add(item);
            }
            if (session.isPaymentRequestEnabled().equals("true")) {
                item = new SessionInfo(0L, R.drawable.ic_payment_req, AppConfig.LABEL_PAYMENT_REQUEST, "18");
                items.add(item);

            }
            if (session.isUserRequestEnabled().equals("true")) {
                if (session.getUserType().equals("SDealer") || session.getUserType().equals("MDealer") || session.getUserType().equals("Dealer")) {
                    item = new SessionInfo(0L, R.drawable.ic_user_request, AppConfig.LABEL_USER_REQUEST, "19");
                    items.add(item);
                }
            }

            item = new SessionInfo(0L, R.drawable.ic_logout, AppConfig.LABEL_LOGOUT, "20");
            items.add(item);
        } else {
            // Any other user type hides the header and gets no user-management, Downline or User
            // Request tiles. Unlike API Member, it does get Commission (code 14).
            headerText.setText("");
            headerText.setVisibility(View.GONE);
            item = new SessionInfo(0L, R.drawable.ic_hours, AppConfig.LABEL_HISTORY, "11");
            items.add(item);
            if (session.isDmrEnabled().equals("true")) {

                item = new SessionInfo(0L, R.drawable.ic_money, AppConfig.LABEL_DMR_HISTORY, "12");
                items.add(item);
            }
            item = new SessionInfo(0L, R.drawable.ic_commission, AppConfig.LABEL_COMMISSION, "14");
            items.add(item);
            item = new SessionInfo(0L, R.drawable.ic_menu_bank, AppConfig.LABEL_BANK, "15");
            items.add(item);

            item = new SessionInfo(0L, R.drawable.ic_account_fill, AppConfig.LABEL_ACCOUNT_FILL, "16");
            items.add(item);
            if (session.isDmrEnabled().equals("true")) {

                item = new SessionInfo(0L, R.drawable.ic_account_fill, AppConfig.LABEL_DMR_ACCOUNT_FILL, "17");
                items.add(item);
            }
            if (session.isPaymentRequestEnabled().equals("true")) {
                item = new SessionInfo(0L, R.drawable.ic_payment_req, AppConfig.LABEL_PAYMENT_REQUEST, "18");
                items.add(item);

            }

            item = new SessionInfo(0L, R.drawable.ic_logout, AppConfig.LABEL_LOGOUT, "20");
            items.add(item);
        }

        // The list always holds at least two tiles, because every branch adds History (11) and
        // Logout (20) unconditionally.
        return items;
    }


}
