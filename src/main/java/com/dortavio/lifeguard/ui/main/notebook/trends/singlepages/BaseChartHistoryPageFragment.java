/*
 * Builds one scrolling page of chart cards from models collected by a task. onCreate reads the
 * patient and category through restoreArguments, and onCreateView makes a ScrollView holding the
 * vertical mChartList. onViewCreated asks the subclass for a PrepareViewModelTask, registers
 * showCharts as its listener and starts it. showCharts merges CTCAE models via groupCtcaeModels
 * and adds one card per model, which tuneChartView fills with a header from fillHeader and a view
 * from createChart: a pager, a yes/no list or a cartesian chart. onDestroyView cancels the task
 * and clears mChartList, which later results check before touching views.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.singlepages;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.LayoutChartEsasYesNoTimeHeaderBinding;
import com.dortavio.lifeguard.databinding.ViewChartHeaderBloodPressureBinding;
import com.dortavio.lifeguard.databinding.ViewChartHeaderDefaultBinding;
import com.dortavio.lifeguard.databinding.ViewChartHeaderGlucoseBinding;
import com.dortavio.lifeguard.ui.main.notebook.trends.SymptomCtcaeChartPageAdapter;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartDurationType;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartType;
import com.dortavio.lifeguard.ui.main.notebook.trends.view.esas.GraphSymptomYesNoAdapterFactory;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.ChartAxisProvider;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.ChartSeriesProvider;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.Utils;
import com.telerik.widget.chart.visualization.annotations.cartesian.CartesianChartAnnotation;
import com.telerik.widget.chart.visualization.cartesianChart.CartesianChartGrid;
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;
import com.telerik.widget.chart.visualization.cartesianChart.series.CartesianSeries;
import com.telerik.widget.chart.visualization.common.CartesianAxis;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of a chart history pager: it runs the page's PrepareViewModelTask and shows one card
 * per chart model, each with the page's date label, a header with the model's figures and the
 * chart itself. CTCAE symptom models of one chart unit share a card and are paged in it.
 */
public abstract class BaseChartHistoryPageFragment extends BaseFragment {
    private static final String LOG_TAG = "BaseChartHistoryPageFragment";

    /**
     * Bundle keys read by restoreArguments; package-private so classes in this package can write
     * them when building the arguments.
     */
    static final String ARGS_EXTRA_PATIENT_ID = "ChartHistory#PATIENT_ID";
    static final String ARGS_EXTRA_CATEGORY_ID = "ChartHistory#CATEGORY_ID";

    /**
     * At most one decimal digit and no trailing zero: 72.0 prints as 72 and 5.46 as 5.5.
     */
    private static final DecimalFormat VALUE_FORMAT = new DecimalFormat("0.#");

    /**
     * -1 when the bundle lacks the key.
     */
    private long mPatientId;
    private long mCategoryId;

    /**
     * Holds the cards; it is null outside the view's lifetime, which showCharts checks so that a
     * result arriving after onDestroyView is dropped.
     */
    private LinearLayout mChartList;
    /**
     * Kept so onDestroyView can cancel a task that is still running.
     */
    private PrepareViewModelTask mTask;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists, so the ids are set when onViewCreated creates the task.
        restoreArguments(getArguments());
    }

    /**
     * Reads the patient and the chart category. Subclasses read their dates after calling this.
     */
    protected void restoreArguments(Bundle arguments) {
        // A missing bundle fails at once; a bundle missing only some keys does not, and those
        // values fall back to -1.
        if (arguments == null) {
            throw new IllegalStateException(LOG_TAG + ": arguments must be passed to this fragment");
        }
        mPatientId = arguments.getLong(ARGS_EXTRA_PATIENT_ID, -1);
        mCategoryId = arguments.getLong(ARGS_EXTRA_CATEGORY_ID, -1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ScrollView scrollView = new ScrollView(context);
        mChartList = new LinearLayout(context);
        mChartList.setOrientation(LinearLayout.VERTICAL);
        // A WRAP_CONTENT height lets the list grow past the screen so the ScrollView can scroll
        // it.
        scrollView.addView(mChartList, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scrollView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new task is made each time the view is created, so a recreated view loads its models
        // again.
        mTask = getChartDataCollectTask();
        // The listener is attached before execute, so the result of this run reaches showCharts.
        mTask.addListener(this::showCharts);
        mTask.execute();
    }

    @Override
    public void onDestroyView() {
        if (mTask != null) {
            // Together with nulling mChartList below, this keeps a late result from touching the
            // discarded views, because showCharts then returns early.
            mTask.cancel(true);
            mTask = null;
        }
        mChartList = null;
        super.onDestroyView();
    }

    /**
     * The task that collects this page's chart models.
     */
    protected abstract PrepareViewModelTask getChartDataCollectTask();

    /**
     * Fills a chart card: the header with the model's figures, then the chart. Subclasses then set
     * the date label (R.id.text_chart_date) of the card.
     */
    protected void tuneChartView(View view, SimpleChartModel model) {
        // Returns without change when isAlive() is false or the view cannot hold children.
        if (!isAlive() || !(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup card = (ViewGroup) view;
        LayoutInflater inflater = LayoutInflater.from(card.getContext());

        // The header layout comes from the model, so each chart type picks its own; the binding is
        // inflated without attaching and is added below.
        ViewDataBinding header = DataBindingUtil.inflate(inflater, model.getHeaderViewLayoutResource(), card, false);
        if (header != null) {
            fillHeader(header, model);
            // Added before the chart, so the vertical card reads date label, header, chart.
            card.addView(header.getRoot());
        }
        card.addView(createChart(inflater, card, model));
    }

    private void showCharts(List<SimpleChartModel> models) {
        // Guards against results that arrive after the fragment or its view is gone.
        if (!isAlive() || mChartList == null) {
            return;
        }
        // Clearing first keeps a repeated delivery from stacking duplicate cards.
        mChartList.removeAllViews();
        // When Utils.isEmpty reports no models, one text with trends_empty replaces the cards.
        if (Utils.isEmpty(models)) {
            TextView empty = new TextView(getContext());
            empty.setText(R.string.trends_empty);
            mChartList.addView(empty);
            return;
        }
        for (SimpleChartModel model : groupCtcaeModels(models)) {
            LinearLayout card = new LinearLayout(getContext());
            card.setOrientation(LinearLayout.VERTICAL);
            TextView date = new TextView(getContext());
            // The id lets subclasses find this label after tuneChartView and set the page's date
            // in it.
            date.setId(R.id.text_chart_date);
            card.addView(date);
            mChartList.addView(card, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tuneChartView(card, model);
        }
    }

    /**
     * CTCAE models of one chart unit (one per question) become one model holding them all as its
     * group; other models stay as they are, in order.
     */
    private static List<SimpleChartModel> groupCtcaeModels(List<SimpleChartModel> models) {
        // Example: [A ctcae unit 5, B, C ctcae unit 5, D ctcae unit 7] gives [A, B, D]. A's group
        // holds A and C, and D's group holds D alone; each group sits where its first model was.
        List<SimpleChartModel> result = new ArrayList<>();
        // Maps a chart unit id to the first CTCAE model seen for it, which becomes the group's
        // head.
        Map<Long, SimpleChartModel> ctcaeHeads = new LinkedHashMap<>();
        for (SimpleChartModel model : models) {
            if (model.getChartType() != ChartType.SYMPTOMS_CTCAE) {
                result.add(model);
                continue;
            }
            long unitId = model.getChartUnit().getId();
            SimpleChartModel head = ctcaeHeads.get(unitId);
            if (head == null) {
                head = model;
                ctcaeHeads.put(unitId, head);
                result.add(head);
            }
            // Runs for the head too, so the head is the first member of its own group; that first
            // model is changed in place.
            head.addToGroup(model);
        }
        return result;
    }

    private View createChart(LayoutInflater inflater, ViewGroup card, SimpleChartModel model) {
        Context context = card.getContext();
        // A height of zero or less from the model means WRAP_CONTENT.
        int chartHeight = model.getChartHeight() > 0 ? model.getChartHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;

        if (model.isGroup()) {
            ViewPager pager = new ViewPager(context);
            // View.generateViewId gives each group pager its own id, so several pagers on one page
            // do not share one.
            pager.setId(View.generateViewId());
            pager.setAdapter(new SymptomCtcaeChartPageAdapter(model.getGroup()));
            // A group pager is a third taller than a single chart, by integer division: 300 px
            // gives 400 and 301 gives 401; a WRAP_CONTENT height stays WRAP_CONTENT.
            pager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    chartHeight > 0 ? chartHeight * 4 / 3 : chartHeight));
            return pager;
        }

        // When the factory has no adapter for the model, this branch is left and the model is
        // drawn as a cartesian chart below.
        if (model.isEsasSymptomYesNo()) {
            RecyclerView.Adapter<?> adapter = GraphSymptomYesNoAdapterFactory.INSTANCE.create(model);
            if (adapter != null) {
                LinearLayout box = new LinearLayout(context);
                box.setOrientation(LinearLayout.VERTICAL);
                // Only the day view gets the time header row above the cells.
                if (model.getDisplayDuration() == ChartDurationType.DAY) {
                    box.addView(LayoutChartEsasYesNoTimeHeaderBinding.inflate(inflater, box, false).getRoot());
                }
                RecyclerView list = new RecyclerView(context);
                // Nested scrolling is off so that scrolling is left to the outer ScrollView.
                list.setNestedScrollingEnabled(false);
                list.setLayoutManager(GraphSymptomYesNoAdapterFactory.INSTANCE.createLayoutManager(context, model));
                list.setAdapter(adapter);
                box.addView(list);
                return box;
            }
        }

        RadCartesianChartView chart = new RadCartesianChartView(context);
        chart.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, chartHeight));
        configureChart(chart, model);
        return chart;
    }

    private void configureChart(RadCartesianChartView chart, SimpleChartModel model) {
        Context context = chart.getContext();
        Resources resources = context.getResources();
        ChartAxisProvider axes = model.getChartAxisProvider();
        ChartSeriesProvider series = model.getChartSeriesProvider();
        // Without both providers the chart stays empty and only an error is logged.
        if (axes == null || series == null) {
            L.e(LOG_TAG, "chart model is not configured: " + model.getTitle());
            return;
        }

        CartesianAxis verticalAxis = axes.getVerticalPointAxis();
        CartesianAxis horizontalAxis = axes.getHorizontalPointAxis();
        // Axes are styled before being attached; the same axis objects also drive the grid below.
        tuneAxisStyle(context, verticalAxis);
        tuneAxisStyle(context, horizontalAxis);
        chart.setVerticalAxis(verticalAxis);
        chart.setHorizontalAxis(horizontalAxis);
        chart.setClipToBounds(false);

        CartesianChartGrid grid = new CartesianChartGrid();
        grid.setVerticalAxis(verticalAxis);
        grid.setHorizontalAxis(horizontalAxis);
        grid.setMajorLinesVisibility(CartesianChartGrid.GRID_LINE_Y);
        grid.setLineThickness(resources.getDimensionPixelSize(R.dimen.chart_grid_line_thickness_dip));
        chart.setGrid(grid);

        for (CartesianChartAnnotation annotation : model.getAnnotations()) {
            chart.getAnnotations().add(annotation);
        }
        for (CartesianSeries pointSeries : series.getPointSeries()) {
            // A series with its own vertical axis, other than the shared one, gets the same label
            // style; the shared axis was already styled above.
            if (pointSeries.getVerticalAxis() != null && pointSeries.getVerticalAxis() != verticalAxis) {
                tuneAxisStyle(context, pointSeries.getVerticalAxis());
            }
            chart.getSeries().add(pointSeries);
        }
        // The skipped-medication and care-plan series are optional and are added after all point
        // series.
        if (series.getSkippedMedicationSeries() != null) {
            chart.getSeries().add(series.getSkippedMedicationSeries());
        }
        if (series.getCarePlanChangeSeries() != null) {
            chart.getSeries().add(series.getCarePlanChangeSeries());
        }
    }

    private static void tuneAxisStyle(Context context, CartesianAxis axis) {
        if (axis == null) {
            return;
        }
        axis.setLabelFont(ResourcesCompat.getFont(context, R.font.gothamrounded_medium));
        axis.setLabelSize(context.getResources().getDimensionPixelSize(R.dimen.chart_label_size));
        axis.setLabelTextColor(ContextCompat.getColor(context, R.color.description_dark));
    }

    private void fillHeader(ViewDataBinding header, SimpleChartModel model) {
        String title = model.getLocalizedTitle(header.getRoot().getContext());
        TkChartPoint last = model.getMostRecentDisplayPoint();
        // Empty when there is no recent point or it has no date; otherwise a medium date and short
        // time in the default locale.
        String lastDate = last == null || last.getDate() == null ? "" : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(last.getDate().getTime());

        // Each header binding class gets its own fields; a binding of any other class is added to
        // the card unfilled.
        if (header instanceof ViewChartHeaderBloodPressureBinding) {
            ViewChartHeaderBloodPressureBinding binding = (ViewChartHeaderBloodPressureBinding) header;
            binding.chartTitle.setText(title);
            binding.chartTextAverageSystolic.setText(format(model.getAvgDisplayValue1()));
            binding.chartTextAverageDiastolic.setText(format(model.getAvgDisplayValue2()));
            binding.chartTextLastMeasured.setText(lastDate);
            // The two most recent values are joined by a slash, so 120 and 80 show as 120/80; with
            // no recent point the text is empty.
            binding.chartTextLastMeasuredValue.setText(last == null ? "" : format(model.getMostRecentDisplayValue1()) + "/" + format(model.getMostRecentDisplayValue2()));
        } else if (header instanceof ViewChartHeaderGlucoseBinding) {
            ViewChartHeaderGlucoseBinding binding = (ViewChartHeaderGlucoseBinding) header;
            binding.chartTitle.setText(title);
            // The glucose header's single average goes into its chartTextAverageDiastolic view.
            binding.chartTextAverageDiastolic.setText(format(model.getAvgDisplayValue1()));
            binding.chartTextLastMeasured.setText(lastDate);
            binding.chartTextLastMeasuredValue.setText(format(model.getMostRecentDisplayValue1()));
        } else if (header instanceof ViewChartHeaderDefaultBinding) {
            ViewChartHeaderDefaultBinding binding = (ViewChartHeaderDefaultBinding) header;
            binding.chartTitle.setText(title);
            binding.chartTextAverage.setText(format(model.getAvgDisplayValue1()));
            binding.chartTextLastMeasured.setText(lastDate);
            binding.chartTextLastMeasuredValue.setText(format(model.getMostRecentDisplayValue1()));
        }
    }

    /** "0.#" style, or an empty text for no value. */
    private static String format(Double value) {
        // Used by every header field, so a missing average or value leaves its text empty rather
        // than failing.
        return value == null ? "" : VALUE_FORMAT.format(value);
    }

    /**
     * Both getters are final and return -1 when the argument was missing.
     */
    public final long getPatientId() {
        return mPatientId;
    }

    public final long getCategoryId() {
        return mCategoryId;
    }
}
