// Stand-in for the Huawei HMS Audio Editor Kit SDK class com.huawei.hms.audioeditor.sdk.history.HistoryManager
// (not available here): undo and redo stacks of operation names ("变速", "裁剪", ...).
package com.huawei.hms.audioeditor.sdk.history

class HistoryManager private constructor() {

    /** Told the name of the operation undone or redone, or that there was none. */
    interface HistoryCallback {
        fun onSuccess(operationName: String)
        fun onFail()
    }

    private val undoStack = ArrayDeque<String>()
    private val redoStack = ArrayDeque<String>()

    /** Called by the editor after an edit; a new edit drops what could be redone. */
    fun record(operationName: String) {
        undoStack.addLast(operationName)
        redoStack.clear()
    }

    /**
     * Only moves the name between stacks; nothing on the time line is undone, unlike the SDK,
     * which restores the edit.
     */
    fun undo(callback: HistoryCallback?) {
        val name = undoStack.removeLastOrNull() ?: return run { callback?.onFail() }
        redoStack.addLast(name)
        callback?.onSuccess(name)
    }

    fun redo(callback: HistoryCallback?) {
        val name = redoStack.removeLastOrNull() ?: return run { callback?.onFail() }
        undoStack.addLast(name)
        callback?.onSuccess(name)
    }

    fun clearHistory() {
        undoStack.clear()
        redoStack.clear()
    }

    companion object {
        private val instance = HistoryManager()

        @JvmStatic
        fun getInstance(): HistoryManager = instance
    }
}
