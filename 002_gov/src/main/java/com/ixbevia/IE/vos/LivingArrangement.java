/*
 * Pairs an arrangement enum value with begin and end dates, an intent-to-return flag with its
 * date, and a facility-meals flag, all held as serializable state behind accessors.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class LivingArrangement  implements Serializable {
	private static final long serialVersionUID = 8690010706944896966L;

	private EnumTypes.EnumLivingArrangement livingArrangement;
	
	private Date beginDt;	
	private Date endDt;
	/**
	 * The explicit false matches the boolean default; intendsToReturnHomeDt is a separate field
	 * that is neither cleared nor checked when this flag changes.
	 */
	private boolean intendsToReturnHome=false;
	private Date intendsToReturnHomeDt;
	
	
	
	public EnumTypes.EnumLivingArrangement getLivingArrangement() {
		return livingArrangement;
	}
	public void setLivingArrangement(EnumTypes.EnumLivingArrangement livingArrangement) {
		this.livingArrangement = livingArrangement;
	}
	public Date getBeginDt() {
		return beginDt;
	}
	public void setBeginDt(Date beginDt) {
		this.beginDt = beginDt;
	}	
	
	public LivingArrangement() {
		
	}
	public Date getEndDt() {
		return endDt;
	}
	public void setEndDt(Date endDt) {
		this.endDt = endDt;
	}
	/**
	 * Sets only the arrangement; both dates stay null and both flags stay false until their
	 * setters run.
	 */
	public LivingArrangement(EnumTypes.EnumLivingArrangement livingArrangement) {
		this.livingArrangement = livingArrangement;
	}
	public boolean isIntendsToReturnHome() {
		return intendsToReturnHome;
	}
	public void setIntendsToReturnHome(boolean intendsToReturnHome) {
		this.intendsToReturnHome = intendsToReturnHome;
	}
	
	
	 public Date getIntendsToReturnHomeDt() {
	  return intendsToReturnHomeDt;
	 }
	 public void setIntendsToReturnHomeDt(Date intendsToReturnHomeDt) {
	  this.intendsToReturnHomeDt = intendsToReturnHomeDt;
	 }
	
		private boolean mealsProvideByFacility = false;

		public boolean isMealsProvideByFacility() {
			return mealsProvideByFacility;
		}
		public void setMealsProvideByFacility(boolean mealsProvideByFacility) {
			this.mealsProvideByFacility = mealsProvideByFacility;
		}
}
