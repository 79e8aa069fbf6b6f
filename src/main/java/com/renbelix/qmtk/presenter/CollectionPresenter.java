/*
 * Loads a user's favourites and adds or removes goods through CollectionModel, reporting each
 * reply to the CollectionCallback view. addCollection and toCollection end in collect, and
 * cancelCollection and removeCollection end in cancelCollect. The same model call and view result
 * follow whichever name is used.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.CollecitonBean;
import com.renbelix.qmtk.Bean.ToCollectionGoodsBean;
import com.renbelix.qmtk.Bean.UserColllistBean;
import com.renbelix.qmtk.Model.CollectionModel;
import com.renbelix.qmtk.contract.CollectionCallback;

public class CollectionPresenter implements Callbacks.CollectionCallback {

    private CollectionCallback view;
    private CollectionModel model;

    public CollectionPresenter(CollectionCallback view){
        this.view = view;
        model = new CollectionModel();
    }

    /**
     * 加载收藏列表
     * @param userId 用户ID
     * @param page 当前数据页
     */
    public void loadUserCollection(int userId,int page){
        model.UserCollecitonListReusult(userId,page,this);
    }

    /**
     * 收藏
     * @param userId 用户ID
     * @param goodsId 商品ID
     */
    public void collect(int userId,long goodsId){
        model.ToCollectionResult(userId,goodsId,this);
    }

    /**
     * 取消收藏
     * @param userId
     * @param goodsId
     */
    public void cancelCollect(int userId,long goodsId){
        model.CancelCollectionResult(userId,goodsId,this);
    }


    public void addCollection(ToCollectionGoodsBean bean) {
        // The bean holds both ids as strings. Integer.parseInt and Long.parseLong throw
        // NumberFormatException on null or non-numeric text, such as a user id of "12a", before
        // any request is sent.
        collect(Integer.parseInt(bean.getTerminalUserId()), Long.parseLong(bean.getQmtkGoodId()));
    }

    public void toCollection(ToCollectionGoodsBean bean) {
        addCollection(bean);
    }

    public void cancelCollection(int userId, long goodsId) {
        cancelCollect(userId, goodsId);
    }

    public void removeCollection(int userId, long goodsId) {
        cancelCollect(userId, goodsId);
    }

    @Override
    public void onUserCollectionList(UserColllistBean userColllistBean) {
        view.getCollectionList(userColllistBean);
    }

    @Override
    public void onCollection(CollecitonBean collecitonBean) {
        view.ToCollectionResult(collecitonBean);
    }

    /**
     * Cancel results come back through onCollectionChanged and go to CancelCollectionResult.
     * onCollection goes to ToCollectionResult instead.
     */
    @Override
    public void onCollectionChanged(CollecitonBean collecitonBean) {
        view.CancelCollectionResult(collecitonBean);
    }
}
