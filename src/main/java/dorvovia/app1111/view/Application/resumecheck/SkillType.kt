/*
 * Lists the three skill categories, each carrying its display label string.
 */
package dorvovia.app1111.view.Application.resumecheck

enum class SkillType(val skillName:String){
    CompSkill("電腦技能"),
    WorkSkill("工作能力"),
    Certificate("專業證照")
}
