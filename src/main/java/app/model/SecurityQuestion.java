/*
 * Holds a security question, its answer and a hint as private Strings marked with ExportField,
 * with plain getters and setters.
 */
package app.model;

import annotation.ExportField;

public class SecurityQuestion extends BaseModel {
    @ExportField
    private String question;
    /**
     * answer is stored and returned exactly as set, so any comparison must handle case and
     * whitespace itself.
     */
    @ExportField
    private String answer;
    @ExportField
    private String hint;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getHint() {
        return hint;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
