/*
 * Shows a bottom sheet with a three-column grid of class-section rows, marks the row matching the
 * stored class and section ids, and lets the user move that mark by tapping. The host must call
 * setContext with a fragment implementing InnerInterface before the view is created. onCreateView
 * builds the presenter and adapter and then requests data. The presenter answers through
 * ClassFilterResponse or onResponseError. Taps arrive through onItemSelected, and OK hands the
 * chosen ids and name to the host before the sheet removes itself.
 */
package com.jalvivio.schoolapp.teacher.classfilter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ClassFilterFragment extends BottomSheetDialogFragment implements ClassFilterContractor.View {

    ClassFIlterPresenter presenter;
    /**
     * Host fragment given through setContext; onCreateView casts it to InnerInterface, so it must
     * either implement that interface or be null.
     */
    Fragment activity;
    InnerInterface innerInterface;
    /**
     * The adapter holds this same list instance, so responses refill it in place rather than
     * replacing the reference.
     */
    List<ClassSectionObject> mlist=new ArrayList<>();

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.error_view)
    CustomErrorView error_view;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.btn_ok)
    Button btn_ok;

    @BindView(R.id.tv_class_filter)
    TextView tv_class_filter;

    @BindView(R.id.tv_tap_on_any_one_class)
    TextView tv_tap_on_any_one_class;


    ClassFilterAdapter adapter;
    String selected_class_id="";
    String selected_section_id="";
    String selected_class_section_name="";
    /**
     * Index of the marked row. It starts at 0, so if no stored id matched, the first tap clears
     * the flag on row 0, which was never set.
     */
    int current_selected_position=0;

    /**
     * Kept so the OK handler can remove this fragment through a transaction.
     */
    Fragment me;

    public void setContext(Fragment activity) {
        this.activity = activity;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_class_filter, container, false);
        ButterKnife.bind(this,view);

        me=this;
        // A null host stays null here, and onOkPressed checks for that; a host that does not
        // implement InnerInterface throws ClassCastException.
        innerInterface = ((InnerInterface) activity);

        // Must run before setupViews, because the adapter is built with this presenter.
        presenter=new ClassFIlterPresenter(this,getActivity().getApplicationContext());

        // The stored class and section ids seed the selection and default to an empty string.
        // selected_class_section_name is taken from the matching row once the list arrives.
        selected_class_id= SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.ClassRoutineClassId,"");
        selected_section_id= SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.ClassRoutineSectionId,"");

        // Views and adapter must exist before requestData, since the response calls
        // adapter.notifyDataSetChanged.
        setupViews();
        requestData();

        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry runs the same path as the first load, so the loader is shown and the error
                // view hidden again.
                requestData();
            }
        });

        return view;
    }

    /**
     * Only the loader stays visible until the presenter reports back through ClassFilterResponse
     * or onResponseError.
     */
    private void requestData() {

        loader.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.GONE);
        presenter.requestData();
    }

    private void setupViews() {

        String language= SharedPrefsHelper.getSharedPreferences(getActivity(),SharedKeys.SelectedLanguage,"");
        // Only the exact value "nepali" swaps the three texts; any other value, including the
        // empty default, keeps the layout's own strings.
        if(language.equals("nepali")){

            btn_ok.setText(NepaliLanguage.ok);
            tv_class_filter.setText(NepaliLanguage.classFilter);
            tv_tap_on_any_one_class.setText(NepaliLanguage.tapOnAnyOneCLass);

        }

        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(),3));
        adapter=new ClassFilterAdapter(getActivity(),mlist,presenter);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void ClassFilterResponse(List<ClassSectionObject> list) {

        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // Refilled in place because the adapter keeps a reference to mlist.
        mlist.clear();
        mlist.addAll(list);
        checkSelectedId();
    }

    /**
     * Flags every row whose class id and section id both equal the stored pair, and records the
     * last match's index and name. For example, with stored class "5" and section "2" and rows
     * (5,1),(5,2), row 1 is flagged and current_selected_position becomes 1. If nothing matches,
     * the index and name keep their previous values.
     */
    private void checkSelectedId() {

        Log.d("checker", "selected class id => "+selected_class_id+" selected section id => "+selected_section_id);

        for(int i=0;i<mlist.size();i++)
        {
            Log.d("checker", " class id => "+mlist.get(i).getClassid()+"  section id => "+mlist.get(i).getSectionid());
            if(mlist.get(i).getClassid().equals(selected_class_id))
            {
                if(mlist.get(i).getSectionid().equals(selected_section_id))
                {
                    mlist.get(i).setSelectedStatus(true);
                    current_selected_position=i;
                    selected_class_section_name=mlist.get(i).getClasssectionname();
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String message, int errorCode, boolean showRetry) {
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(errorCode,message,showRetry,"Reload");
    }

    @Override
    public void onItemSelected(int current_selected_position,String test) {

        Log.d("checker", "onItemSelected: class list check "+current_selected_position);
        mlist.get(this.current_selected_position).setSelectedStatus(false);
        this.current_selected_position=current_selected_position;
        mlist.get(this.current_selected_position).setSelectedStatus(true);

        selected_class_id=mlist.get(this.current_selected_position).getClassid();
        selected_section_id=mlist.get(this.current_selected_position).getSectionid();
        selected_class_section_name=mlist.get(this.current_selected_position).getClasssectionname();

        adapter.notifyDataSetChanged();
    }

    /**
     * Sends whatever ids and name are current, then removes the sheet through the activity's
     * support fragment manager.
     */
    @OnClick(R.id.btn_ok)
    public void onOkPressed()
    {
        // If the user never tapped, this passes the stored ids with their row's name.
        if (innerInterface != null) innerInterface.OnClassSectionIdOK(selected_class_id,selected_section_id,selected_class_section_name);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.remove(me).commit();
    }


    /**
     * Callback the host implements to receive the confirmed class id, section id and combined
     * display name.
     */
    public interface InnerInterface
    {
        void OnClassSectionIdOK(String ClassId, String SectionID, String ClassSectionName);
    }

}
