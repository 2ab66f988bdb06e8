package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;

/**
 * One question with its yes/no answer. Both fields start null, and the checks in
 * QualifyingWorkActivity call equals on them, so both must be set before an answer is added there.
 */
public class QualifyingWorkActivityAnswer implements Serializable {

	private static final long serialVersionUID = 697029142413612674L;

	private EnumTypes.EnumQualifyingWorkActivityQuestion qwaQuestion;

	/**
	 * Must be set before the checks run.
	 */
	private EnumTypes.EnumYesNo qwaAnswer;

	/**
	 * @return the qwaQuestion
	 */
	public EnumTypes.EnumQualifyingWorkActivityQuestion getQwaQuestion() {
		return qwaQuestion;
	}

	/**
	 * @param qwaQuestion
	 *            the qwaQuestion to set
	 */
	public void setQwaQuestion(
			EnumTypes.EnumQualifyingWorkActivityQuestion qwaQuestion) {
		this.qwaQuestion = qwaQuestion;
	}

	/**
	 * @return the qwaAnswer
	 */
	public EnumTypes.EnumYesNo getQwaAnswer() {
		return qwaAnswer;
	}

	/**
	 * @param qwaAnswer
	 *            the qwaAnswer to set
	 */
	public void setQwaAnswer(EnumTypes.EnumYesNo qwaAnswer) {
		this.qwaAnswer = qwaAnswer;
	}

}
