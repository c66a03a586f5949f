/*
 * Lists similar companies, each row showing a logo, name, city and employee count. A tap is
 * reported through onItemClick with that row's SimilarCompany.
 */
package dorvovia.app1111.view.CompanyDetail.DetailAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorderel.newapi.model.company.SimilarCompany

import dorvovia.app1111.databinding.DetailSameCompanyItemBinding

import java.util.Objects

/**
 * The list is held by reference, not copied, so changes to it appear only after the caller
 * notifies the adapter.
 */
class SimilarCompanyAdapter(
    private val companyData: ArrayList<SimilarCompany>, private val onItemClick: (SimilarCompany) -> Unit,
) : RecyclerView.Adapter<SimilarCompanyAdapter.MyViewHolder>() {

    override fun getItemCount(): Int = companyData.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(companyData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            Objects.requireNonNull(DetailSameCompanyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        )
    }

    inner class MyViewHolder(val binding: DetailSameCompanyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: SimilarCompany) = binding.run {
            companyLogo.setText(data.companyName, 1)
            companyLogo.setImage(data.companyLogo, 1)
            sameTitle.text = data.companyName
            companyArea.text = data.workCity
            // The count is shown in its plain toString form, with no unit or grouping; 1200 shows
            // as "1200".
            sameCount.text = data.empCount.toString()

            // 點擊事件
            sameCompanyLayout.setOnClickListener {
                // A new listener is set on every bind and captures this row's data, so a recycled
                // row never reports the company it showed before.
                onItemClick(data)
            }
        }
    }
}
