/*
 * Builds four coupons with the four-argument constructor, collects them in a list and hands the
 * list to the DAO, so all four are saved together in one transaction.
 */
package com.renterex.coupon_management;

import com.renterex.coupon_management.dao.CouponDAO;
import com.renterex.coupon_management.dao.CouponDAOImpl;
import com.renterex.coupon_management.entity.CouponEntity;

import java.util.ArrayList;
import java.util.List;

public class CreateListTester {
	public static void main(String[] args) {
		CouponEntity entity = new CouponEntity("Frugal", "groceries", "fz001254", "january");
		CouponEntity entity2 = new CouponEntity("money saving", "clothes", "859ad01", "february");
		CouponEntity entity3 = new CouponEntity("savvy", "electronic devices", "dgjk780u", "march");
		CouponEntity entity4 = new CouponEntity("bargain hunter", "musical instrument", "dzzzzz012", "june");
		
		List<CouponEntity> couponEntities=new ArrayList<CouponEntity>();
		couponEntities.add(entity);
		couponEntities.add(entity2);
		couponEntities.add(entity3);
		couponEntities.add(entity4);
		CouponDAO couponDAO=new CouponDAOImpl();
		// If saving fails, the batch is rolled back and the exception ends main, so none of the
		// four rows remain.
		couponDAO.create(couponEntities);
		
	}

}
