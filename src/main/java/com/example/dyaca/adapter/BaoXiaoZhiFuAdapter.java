/*
 * Builds a LinearLayout of reimbursement payment rows from PaymentExaminationData and routes
 * button and editor actions back to the owning activity by reflection. createPriceList clears the
 * layout, inflates a row per record through createPriceListItem, and tags each row's two buttons
 * with the record and its row index. The shared btnOnClick uses that index to find the row's
 * opinion field and calls the activity's upcash_BXReportDepSubmit. getMethod finds only public
 * methods, so the activity must declare the reflected methods public; any failure is only logged.
 * Static helpers build header and data cells.
 */
package com.example.dyaca.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.CaiGouPayData;
import com.app.data.PaymentExaminationData;
import com.example.dauacaerpapp.BaseActivity;
import com.example.dauacaerpapp.R;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BaoXiaoZhiFuAdapter {

    /**
     * Serves both row buttons; the Boolean passed is true only for the ok button, so the other
     * button submits false, along with the row's opinion text.
     */
    Button.OnClickListener btnOnClick = new Button.OnClickListener() {
        public void onClick(View v) {
            PaymentExaminationData _data = (PaymentExaminationData) v.getTag(R.id.tag_first);
            // tag_second holds the index set in createPriceList, which equals the child index
            // because rows are added in list order.
            View _child = myListView.getChildAt(Integer.valueOf(v.getTag(R.id.tag_second).toString()));
            EditText _edittext = (EditText) _child.findViewById(R.id.dyaca_baoxiaozhifu_edittext_yijian);
            try {
                // getMethod matches parameter types exactly, so the activity's method must take
                // (String, Boolean, String) with a boxed Boolean.
                Method _method = activity.getClass().getMethod("upcash_BXReportDepSubmit",
                        String.class, Boolean.class, String.class);
                // Appending "" turns the Editable into a String, which is empty for an empty
                // field.
                _method.invoke(activity,
                        _data.serial, v.getId() == R.id.dyaca_baoxiaozhifu_btn_ok,
                        _edittext.getText() + "");
            } catch (Exception e) {
                Log.e("dyaca", e.getMessage());
            }
        }
    };

    /**
     * On a done or unspecified action this asks whether to submit everything; then, for any
     * action, it sends the view's text and the tagged record's serial to upPdTaskCheck. The view
     * must carry a CaiGouPayData in tag_first and an index in tag_second, or the cast or parse
     * throws.
     */
    TextView.OnEditorActionListener editOnEditor = new TextView.OnEditorActionListener() {
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                    ) {

                // "否" sits in the positive slot and does nothing; "是" sits in the negative slot
                // and runs dialogclick.
                new AlertDialog.Builder(activity)

                        .setMessage("提交全部动点?")
                                .setPositiveButton("否", null)
                                .setNegativeButton("是", dialogclick)
                                .show();
                Toast.makeText(activity, "按下了完成", Toast.LENGTH_SHORT).show();
            }
            CaiGouPayData _data = (CaiGouPayData) view.getTag(R.id.tag_first);

            myListView.getChildAt(Integer.valueOf(view.getTag(R.id.tag_second).toString()));

            try {
                Method _method = activity.getClass().getMethod("upPdTaskCheck", String.class, String.class);
                _method.invoke(activity, _data.getSerial(), view.getText().toString());
            } catch (Exception e) {
                Log.e("dyaca", e.getMessage());
            }

            // Returning false lets the editor's default handling of the action run as well.
            return false;
        }
    };
    /**
     * Runs the activity's public no-argument savealltask when "是" is chosen.
     */
    DialogInterface.OnClickListener dialogclick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                Method _method = activity.getClass().getMethod("savealltask");
                _method.invoke(activity);
            } catch (Exception e) {
                Log.e("dyaca", e.getMessage());
            }

        }
    };


    private LinearLayout myListView;
    /**
     * A fixed pixel width used to size header cells; it is not read from the device.
     */
    public static final int screenWidth = 480;
    public static final int SPACE = 10;

    private Activity activity;

    public BaoXiaoZhiFuAdapter(View listrootView, View headerView, BaseActivity activity) {
        this.activity = activity;
        this.myListView = (LinearLayout) listrootView;

    }

    public void removeAllViews() {
        myListView.removeAllViews();
    }

    /**
     * Only builds the rows; the list itself is not kept.
     */
    public void loadData(List<PaymentExaminationData> dataList) {

        createPriceList(dataList);
    }

    public static final String[] TH = new String[]{"第一列", "第二列", "Tag", "第四列"};

    public void createTHViewForList(Activity context,
                                     LinearLayout headerView) {
        // With 480 and 10 over four titles, (480 - 10) / 4 = 117 in integer math, so each header
        // cell is 117 px wide and 40 px high.
        int DataW = (screenWidth - SPACE) / TH.length;
        headerView.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(DataW, 40);
        for (String item : TH)
            headerView.addView(createTHTextView(item, context), Params);
    }

    public static TextView createTHTextView(String title, Activity context) {
        TextView v = new TextView(context);
        v.setText(title);
        v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        v.setGravity(Gravity.CENTER_HORIZONTAL);
        v.setTextColor(Color.BLACK);
        TextPaint paint = v.getPaint();
        paint.setFakeBoldText(true);
        return v;
    }

    LayoutInflater mInflater;

    public View createPriceListItem(PaymentExaminationData data) {
        // The inflater is fetched again for every row and kept in the field.
        mInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = mInflater.inflate(R.layout.dyaca_baoxiaozhifu_lvitem, null);

        view.setTag(data);
        final ViewHolder holder = new ViewHolder();
        holder.txt_BXer = (TextView) view.findViewById(R.id.dyaca_baoxiaozhifu_txt_BXer);
        holder.txt_BXmoney = (TextView) view.findViewById(R.id.dyaca_baoxiaozhifu_txt_BXmoney);
        holder.txt_returnmoney = (TextView) view.findViewById(R.id.dyaca_baoxiaozhifu_txt_returnmoney);
        holder.txt_factpaysum = (TextView) view.findViewById(R.id.dyaca_baoxiaozhifu_txt_factpaysum);
        holder.txt_remark = (TextView) view.findViewById(R.id.dyaca_baoxiaozhifu_txt_remark);
        holder.txt_cashtime = (TextView) view.findViewById(R.id.dyaca_baoxiaozhifu_txt_cashtime);

        holder.txt_BXer.setText(data.BXer);
        // Each amount goes through Double.valueOf and is shown with two decimals, so 12.5 becomes
        // 12.50; String.format uses the default locale for the decimal mark.
        holder.txt_BXmoney.setText(String.format("%.2f", Double.valueOf(data.BXmoney)));
        holder.txt_returnmoney.setText(String.format("%.2f", Double.valueOf(data.returnmoney)));
        holder.txt_factpaysum.setText(String.format("%.2f", Double.valueOf(data.factpaysum)));
        holder.txt_remark.setText(data.remark);

        // cashtime is in the form "/Date(millis+zzzz)/"
        String _time =data.cashtime.substring(6,data.cashtime.length() - 7);
        // For "/Date(1500000000000+0800)/", dropping the first six and last seven characters
        // leaves 1500000000000, read as epoch milliseconds; the offset is discarded and the time
        // is formatted in the device's default zone.
        Date _t=new Date(Long.parseLong(_time));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        holder.txt_cashtime.setText(sdf.format(_t));

        return view;
    }

    public void createPriceList(List<PaymentExaminationData> dataModelList) {
        this.myListView.removeAllViews();
        for (int i = 0; i < dataModelList.size(); i++) {
            PaymentExaminationData data = dataModelList.get(i);
            View view = createPriceListItem(data);


            Button btnOk = (Button) view.findViewById(R.id.dyaca_baoxiaozhifu_btn_ok);
            btnOk.setOnClickListener(btnOnClick);
            // Both buttons carry the same record and index, so btnOnClick tells them apart only by
            // view id.
            btnOk.setTag(R.id.tag_first, dataModelList.get(i));
            btnOk.setTag(R.id.tag_second, i);

            Button btnbty = (Button) view.findViewById(R.id.dyaca_baoxiaozhifu_btn_bty);
            btnbty.setOnClickListener(btnOnClick);
            btnbty.setTag(R.id.tag_first, dataModelList.get(i));
            btnbty.setTag(R.id.tag_second, i);

            this.myListView.addView(view);
        }
    }

    /**
     * Collects row views only inside createPriceListItem; it is not stored on the row.
     */
    class ViewHolder {
        TextView txt_BXer;
        TextView txt_BXmoney;
        TextView txt_returnmoney;
        TextView txt_factpaysum;
        TextView txt_remark;
        TextView txt_cashtime;
        TextView txt_casher;
        EditText eidt_yijian;
    }

    /**
     * Like createTHTextView but centred both ways and without fake bold, for data cells.
     */
    public static TextView createDataTextView(String title, Activity context) {
        TextView v = new TextView(context);
        v.setText(title);
        v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.BLACK);
        return v;
    }
}
