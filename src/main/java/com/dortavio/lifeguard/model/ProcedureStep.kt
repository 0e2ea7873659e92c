/*
 * Models one step of a procedure, filled from a ProcedureTask or through chainable setters that
 * each return the same instance. Steps sort by order, and equal orders compare as 0. number isn't
 * set by this class; ProcedureTaskModel assigns it whenever its steps are read.
 */
package com.dortavio.lifeguard.model

import com.dortavio.lifeguard.db.model.ProcedureTask

import java.io.Serializable

class ProcedureStep() : Serializable, Comparable<ProcedureStep> {
    var isLoaded: Boolean = false
    /**
     * A step counts as read only once it is both loaded and opened; either flag alone gives false.
     */
    fun isRead(): Boolean = isLoaded && isOpened
    var isOpened: Boolean = false
    var taskName: String? = null
        private set
    var stepName: String? = null
        private set
    var fileName: String? = null
        private set
    var url: String? = null
        private set
    var isUrl: Boolean = false
        private set
    var previewUrl: String? = null
        private set
    var linkTitle: String? = null
        private set
    var order: Int = 0
        private set

    var number = 0

    /**
     * taskName stays null here; ProcedureTaskModel fills it through setTaskName.
     */
    constructor(task: ProcedureTask) : this() {
        this.stepName = task.name
        this.fileName = task.fileName
        this.url = task.fileUrl
        this.isUrl = task.isUrl
        this.previewUrl = task.previewUrl
        this.linkTitle = task.linkTitle
        this.order = task.order
    }

    fun setTaskName(taskName: String?): ProcedureStep {
        this.taskName = taskName
        return this
    }

    fun setStepName(stepName: String?): ProcedureStep {
        this.stepName = stepName
        return this
    }

    fun setFileName(fileName: String?): ProcedureStep {
        this.fileName = fileName
        return this
    }

    fun setUrl(url: String?): ProcedureStep {
        this.url = url
        return this
    }

    /**
     * This overload takes a Boolean and sets isUrl, not url.
     */
    fun setUrl(url: Boolean): ProcedureStep {
        this.isUrl = url
        return this
    }

    fun setPreviewUrl(previewUrl: String?): ProcedureStep {
        this.previewUrl = previewUrl
        return this
    }

    fun setLinkTitle(linkTitle: String?): ProcedureStep {
        this.linkTitle = linkTitle
        return this
    }

    fun setOrder(order: Int): ProcedureStep {
        this.order = order
        return this
    }

    override fun compareTo(other: ProcedureStep): Int {
        return order.compareTo(other.order)
    }
}
