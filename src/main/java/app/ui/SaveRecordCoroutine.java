/*
 * Saves the dialog's current field text as a Record, then dismisses the dialog, as the body of a
 * Kotlin coroutine. In add mode (page style 1) it inserts a Record with id 0; in any other style
 * it updates the Record carrying the dialog's record id. The database and DAO are fetched from
 * RecordDatabaseHolder on each run; if either is null the write is skipped, but the dialog is
 * still dismissed.
 */
package app.ui;

import android.content.Context;

import app.database.RecordDao;
import app.database.RecordDatabaseHolder;
import app.databinding.EditWifiBinding;

import com.afflicticonsis.bound.data.Record;
import com.afflicticonsis.bound.data.RecordDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.afflicticonsis.bound.dialog.XiongmaoEditWifiDialog$initData$1$1", f = "XiongmaoEditWifiDialog.kt", l = {90}, m = "invokeSuspend")
public final class SaveRecordCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EditWifiDialog dialog;

    public SaveRecordCoroutine(EditWifiDialog editWifiDialog, Continuation<? super SaveRecordCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = editWifiDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveRecordCoroutine(this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EditWifiDialog.Companion companion;
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure(obj);
        if (this.dialog.getPageStyle() == 1) {
            // requireContext throws IllegalStateException if the dialog is no longer attached, so
            // the save must run while the fragment is attached.
            Context context = this.dialog.requireContext();
            RecordDatabase database = RecordDatabaseHolder.INSTANCE.getDatabase(context);
            if (database != null) {
                RecordDao recordDao = database.recordDao();
                if (recordDao != null) {
                    // Passes 0 as the id for a new record, with the text currently in both fields.
                    recordDao.insert(new Record(0L, ((EditWifiBinding) this.dialog.getBinding()).editWifiName.getText().toString(), ((EditWifiBinding) this.dialog.getBinding()).editWifiPwd.getText().toString()));
                }
            }
        } else {
            Context context = this.dialog.requireContext();
            RecordDatabase database2 = RecordDatabaseHolder.INSTANCE.getDatabase(context);
            if (database2 != null) {
                RecordDao recordDao2 = database2.recordDao();
                if (recordDao2 != null) {
                    // When the dialog was built without an "id" argument, the record id is the
                    // default -1 and the update targets that id.
                    recordDao2.update(new Record(((Number) this.dialog.recordId.getValue()).longValue(), ((EditWifiBinding) this.dialog.getBinding()).editWifiName.getText().toString(), ((EditWifiBinding) this.dialog.getBinding()).editWifiPwd.getText().toString()));
                }
            }
        }
        // Runs after either branch, including when the database or DAO was null and nothing was
        // written.
        this.dialog.dismiss();
        companion = EditWifiDialog.Companion;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // create makes a fresh instance bound to the same dialog, whose body then runs directly
        // with Unit as the resumed result.
        return ((SaveRecordCoroutine) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
