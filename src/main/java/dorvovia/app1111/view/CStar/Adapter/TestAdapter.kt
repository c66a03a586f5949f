/*
 * Shows a page of multiple-choice questions, each with four radio options and a progress bar.
 * Choices saved earlier are restored from the list passed to `setAnswer`, indexed by position.
 * Tapping an option sends the question's `sn` and the option's `on` value to `StarCallback`.
 * `setNextPage` swaps the questions and redraws. `setQuestions` only swaps them, so the caller
 * must trigger the redraw itself.
 */
package dorvovia.app1111.view.CStar.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.SubjectsData
import dorvovia.app1111.InterViewCallback.StarCallback
import dorvovia.app1111.R

class TestAdapter(val context: Context?, private var questions: ArrayList<SubjectsData.Playload.SubjectsList>, val starCallback: StarCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * `answer[i]` holds 1 to 4 for question `i`, and any other value leaves nothing checked. Null
     * or empty means no choices are restored.
     */
    private var answer: ArrayList<Int>? = null
    private var inflater: LayoutInflater

    init {
        inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getItemCount(): Int = questions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MyViewHolder
        // The previous bind's listener is detached and the group cleared first so that a recycled
        // row doesn't keep or report the previous question's choice.
        holder.radioGroup.setOnCheckedChangeListener(null)
        holder.radioGroup.clearCheck()
        val subject = questions[position]
        if (answer != null) {
            if (answer!!.size > 0) {
                // The list is read by adapter position, so a non-empty `answer` needs at least as
                // many entries as `questions`.
                when (answer!![position]) {
                    1 -> {
                        holder.radioGroup.check(R.id.answer1)
                    }
                    2 -> {
                        holder.radioGroup.check(R.id.answer2)
                    }
                    3 -> {
                        holder.radioGroup.check(R.id.answer3)
                    }
                    4 -> {
                        holder.radioGroup.check(R.id.answer4)
                    }
                }
            }
        }
        val answers = subject.opts
        // The last question shows the full bar instead of the partial one. With 10 questions,
        // position 9 shows the full bar and positions 0 to 8 show the partial one.
        if (position + 1 == questions.size){
            holder.fullProgressBar.visibility = View.VISIBLE
            holder.progressBar.visibility = View.GONE
        } else{
            holder.fullProgressBar.visibility = View.GONE
            holder.progressBar.visibility = View.VISIBLE
        }
        // Progress is 1-based. Position 2 of 10 questions shows 3 out of 10.
        holder.progressBar.max = questions.size
        holder.progressBar.progress = position+1
        holder.question.text = "${subject.sn}. ${subject.desc}"
        // Each question's `opts` must hold at least four options, because indices 0 to 3 are read
        // without checks.
        holder.answer1.text = answers[0].desc
        holder.answer2.text = answers[1].desc
        holder.answer3.text = answers[2].desc
        holder.answer4.text = answers[3].desc
        // The listener is attached after the saved choice is restored, so this bind's listener
        // doesn't report the restored value.
        holder.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.answer1 -> {
                    // The `isChecked` guard means a button whose id arrives while it is not
                    // checked sends nothing.
                    if (holder.answer1.isChecked) {
                        // The option's `on` value is passed as both of the last two arguments.
                        starCallback.AnswerCallback(subject.sn, answers[0].on, answers[0].on)
                        return@setOnCheckedChangeListener
                    }
                }
                R.id.answer2 -> {
                    if (holder.answer2.isChecked) {
                        starCallback.AnswerCallback(subject.sn, answers[1].on, answers[1].on)
                        return@setOnCheckedChangeListener
                    }
                }
                R.id.answer3 -> {
                    if (holder.answer3.isChecked) {
                        starCallback.AnswerCallback(subject.sn, answers[2].on, answers[2].on)
                        return@setOnCheckedChangeListener
                    }
                }
                R.id.answer4 -> {
                    if (holder.answer4.isChecked) {
                        starCallback.AnswerCallback(subject.sn, answers[3].on, answers[3].on)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = MyViewHolder(inflater.inflate(R.layout.star_test_item, parent, false))

    /**
     * Passing null or an empty list stops restoring choices. The full redraw applies the change to
     * every visible row.
     */
    fun setAnswer(answer: ArrayList<Int>?) {
        this.answer = answer
        notifyDataSetChanged()
    }

    fun setNextPage(newData: ArrayList<SubjectsData.Playload.SubjectsList>) {
        this.questions = newData
        notifyDataSetChanged()
    }

    /**
     * This does not call `notifyDataSetChanged`, so the rows on screen keep the old questions
     * until something else refreshes them.
     */
    fun setQuestions(newData: ArrayList<SubjectsData.Playload.SubjectsList>) {
        this.questions = newData
    }

    fun getQuestions(): ArrayList<SubjectsData.Playload.SubjectsList> = questions

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        val fullProgressBar: ProgressBar = itemView.findViewById(R.id.progress_bar_full)
        val question: TextView = itemView.findViewById(R.id.question_text)
        val radioGroup: RadioGroup = itemView.findViewById(R.id.radio_group)
        val answer1: RadioButton = itemView.findViewById(R.id.answer1)
        val answer2: RadioButton = itemView.findViewById(R.id.answer2)
        val answer3: RadioButton = itemView.findViewById(R.id.answer3)
        val answer4: RadioButton = itemView.findViewById(R.id.answer4)
    }
}
