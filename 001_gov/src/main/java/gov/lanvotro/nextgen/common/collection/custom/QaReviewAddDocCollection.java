/*
 * Keeps QaReviewAddDocCargo objects in the inherited list. getCargo and setCargo handle a single
 * record at index 0, while setResults, setGenericResults, getResults and getResultsSize handle the
 * list as a whole; the AbstractCargo methods route through getCargo and setCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaReviewAddDocCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaReviewAddDocCargo rows of QA_REVIEW_ADD_DOC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaReviewAddDocCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaReviewAddDoc";
	}

	public QaReviewAddDocCollection()
	{
		super();
	}

	/**
	 * Hands the connection to the superclass; no field in this class keeps it.
	 */
	public QaReviewAddDocCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QaReviewAddDoc:";
	}

	public QaReviewAddDocCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QaReviewAddDocCargo());
		}
		return (QaReviewAddDocCargo) this.get(0);
	}

	/**
	 * Adds the cargo to an empty list and otherwise overwrites index 0, leaving later entries
	 * untouched.
	 */
	public void setCargo(QaReviewAddDocCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((QaReviewAddDocCargo) cargo);
	}

	public void setResults(QaReviewAddDocCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaReviewAddDocCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to the existing contents without clearing: one entry plus an array of two gives three.
	 * Anything other than a QaReviewAddDocCargo array, null included, changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaReviewAddDocCargo[])
		{
			QaReviewAddDocCargo[] cbArray = (QaReviewAddDocCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized to the current count before toArray, so an empty collection returns a zero-length
	 * array.
	 */
	public QaReviewAddDocCargo[] getResults()
	{
		QaReviewAddDocCargo[] cbArray = new QaReviewAddDocCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QaReviewAddDocCargo getResults(int idx)
	{
		return (QaReviewAddDocCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaReviewAddDocCargo[])
		{
			return (QaReviewAddDocCargo[]) obj;
		}
		else if (obj instanceof QaReviewAddDocCargo)
		{
			QaReviewAddDocCargo[] cargos = { (QaReviewAddDocCargo) obj };
			return cargos;
		}
		return null;
	}
}
