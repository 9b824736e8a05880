/*
 * Runs a bottom-sheet picker that lists classes in a two-column grid and lets the user choose one.
 * On creation it reads the previously chosen class id and name from shared preferences, asks the
 * presenter for the list, and marks the item whose id matches. Selection is a single index,
 * current_position, which onItemClick moves as the user taps. Pressing OK passes the chosen id and
 * name to the host fragment through InnerInterface and then removes this fragment. setContext must
 * be called before the view is created, because the host is cast to InnerInterface at that point.
 */
package com.jalvivio.schoolapp.parent.examroutine.classonlyfilter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class ClassOnlyFilterFragment extends BottomSheetDialogFragment implements ClassOnlyFilterContractor.View {


    /**
     * The host fragment given through setContext; it becomes innerInterface when the view is
     * created.
     */
    Fragment activity;
    InnerInterface innerInterface;


    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    ClassOnlyFilterAdapter adapter;
    List<ClassOnlyFilterObject> mlist;
    ClassOnlyFilterPresenter presenter;
    /**
     * A reference to this fragment, kept so okButtonPress can name it in the remove transaction.
     */
    Fragment me;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView errorView;

    String selected_class_id;
    String selected_class_name;
    /**
     * Index in mlist of the highlighted class. Example: if the stored id matches item 3, this
     * becomes 3, and tapping item 1 then clears item 3 and highlights item 1.
     */
    int current_position = 0;

    @BindView(R.id.tv_class_filter)
    TextView tv_class_filter;
    @BindView(R.id.tv_tap_on_any_one_class)
    TextView tv_tap_on_any_one_class;
    @BindView(R.id.btn_ok)
    Button btn_ok;

    public ClassOnlyFilterFragment() {
        // Required empty public constructor
        mlist = new ArrayList<>();
    }

    public void setContext(Fragment context) {
        activity = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_class_filter, container, false);
        ButterKnife.bind(this, view);

        presenter = new ClassOnlyFilterPresenter(getActivity().getApplicationContext(), this);

        me = this;
        // If setContext was never called, this is null and OK only closes the sheet; a host that
        // does not implement InnerInterface makes this cast throw ClassCastException.
        innerInterface = (InnerInterface) activity;

        // Defaults to an empty string when nothing is stored, so on a first visit
        // checkSelectedExam matches no class.
        selected_class_id = SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.ExamRoutineClassId, "");
        selected_class_name = SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.ExamRoutineClassName, "");

        setupViews();
        requestData();
        return view;
    }

    private void requestData() {
        loader.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        presenter.requestData();
    }

    private void setupViews() {
        // Text is switched only when the stored language is exactly "nepali"; any other value
        // keeps the layout's default strings.
        if (SharedPrefsHelper.getSharedPreferences(getActivity(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
            tv_class_filter.setText(NepaliLanguage.classFilter);
            tv_tap_on_any_one_class.setText(NepaliLanguage.tapOnAnyOneCLass);
            btn_ok.setText(NepaliLanguage.ok);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter shares mlist, so refilling that list and calling notifyDataSetChanged is
        // enough to redraw the grid.
        adapter = new ClassOnlyFilterAdapter(getActivity(), mlist, presenter);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataResponse(List<ClassOnlyFilterObject> list) {
        loader.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        mlist.clear();
        // The list is refilled in place, because the adapter holds this same object.
        mlist.addAll(list);
        checkSelectedExam();
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks every item whose class id equals the stored one, and leaves current_position on the
     * last match. If nothing matches, current_position keeps its earlier value, 0 at first, so a
     * later tap clears the flag on that item.
     */
    private void checkSelectedExam() {
        for (int i = 0; i < mlist.size(); i++) {
            if (selected_class_id.equals(mlist.get(i).getClassid())) {
                mlist.get(i).setSelected(true);
                current_position = i;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String error, int error_type) {
        loader.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

        errorView.setupViewWithButton(error_type, error, true, "Try Again");
        // The retry listener is attached to the error view's retry child rather than to the whole
        // error view.
        errorView.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public void onItemClick(String classid, String name, int adapterposition) {
        // The selection is read back from mlist at adapterposition, not from the classid and name
        // arguments. The old item is cleared before the index moves, so only one item stays
        // marked.
        mlist.get(current_position).setSelected(false);
        current_position = adapterposition;
        mlist.get(current_position).setSelected(true);

        selected_class_id = mlist.get(current_position).getClassid();
        selected_class_name = mlist.get(current_position).getClassname();
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_ok)
    public void okButtonPress() {
        // Without a host listener the choice is not reported, but the sheet is still removed.
        if (innerInterface != null) {
            innerInterface.OnClassOk(selected_class_id, selected_class_name);
        }
        // Removes itself through the hosting activity's fragment manager once OK has been
        // handled.
        getActivity().getSupportFragmentManager().beginTransaction().remove(me).commit();
    }

    /**
     * Must be implemented by the fragment passed to setContext; OnClassOk receives the id and name
     * of the class selected when OK is pressed.
     */
    public interface InnerInterface {
        public void OnClassOk(String selectedCLassId, String selectedClassName);
    }
}
