/*
 * Stores QaReviewResultCargo objects in the inherited list. Single-record access through getCargo
 * and setCargo always targets index 0, and the abstract-cargo methods forward to that pair; batch
 * access goes through setResults, setGenericResults, getResults and getResultsSize. An empty
 * collection gains a blank cargo the first time getCargo is called.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaReviewResultCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaReviewResultCargo rows of QA_REVIEW_RESULT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaReviewResultCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaReviewResult";
	}

	public QaReviewResultCollection()
	{
		super();
	}

	public QaReviewResultCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QaReviewResult:";
	}

	public QaReviewResultCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QaReviewResultCargo());
		}
		return (QaReviewResultCargo) this.get(0);
	}

	/**
	 * Fills an empty list, otherwise overwrites index 0; after setResults with three cargos, this
	 * replaces only the first of them.
	 */
	public void setCargo(QaReviewResultCargo newCargo)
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
		this.setCargo((QaReviewResultCargo) cargo);
	}

	public void setResults(QaReviewResultCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaReviewResultCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, unlike setResults; a value that is not a QaReviewResultCargo
	 * array, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaReviewResultCargo[])
		{
			QaReviewResultCargo[] cbArray = (QaReviewResultCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Allocates an array of exactly the current count before toArray; an empty collection gives a
	 * zero-length array.
	 */
	public QaReviewResultCargo[] getResults()
	{
		QaReviewResultCargo[] cbArray = new QaReviewResultCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * The index must address an existing entry; the element is cast back to QaReviewResultCargo.
	 */
	public QaReviewResultCargo getResults(int idx)
	{
		return (QaReviewResultCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaReviewResultCargo[])
		{
			return (QaReviewResultCargo[]) obj;
		}
		else if (obj instanceof QaReviewResultCargo)
		{
			QaReviewResultCargo[] cargos = { (QaReviewResultCargo) obj };
			return cargos;
		}
		return null;
	}
}
